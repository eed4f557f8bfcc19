/*
 * Carries a result code and a list of per-user entries; callers check getRetCode() before walking
 * getList(). The class never assigns either field, so both stay 0 and null unless filled from
 * outside.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the VIP audit list.
 */
public class AuditVipList {
    private int retCode;
    private List<Data> list;

    public int getRetCode() {
        return retCode;
    }

    public List<Data> getList() {
        return list;
    }

    public static class Data {
        private String uid;
        private String status;
        private int pass;
        /**
         * Typed by UserInfo's nested VipMedia class, so a change to that class changes this
         * entry's shape too.
         */
        private UserInfo.Info.VipMedia vip_media;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setPass(int pass) {
            this.pass = pass;
        }

        public UserInfo.Info.VipMedia getVip_media() {
            return vip_media;
        }
    }
}
