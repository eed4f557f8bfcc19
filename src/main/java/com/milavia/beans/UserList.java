/*
 * Holds a reply of a status code and a list of user entries. The nested Info exposes uid,
 * nickname, head image, sex and signature read-only. Neither class has setters.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the black list.
 */
public class UserList {
    private int retCode;
    /**
     * Null, not an empty list, when the field was never filled.
     */
    private List<Info> data;

    public int getRetCode() {
        return retCode;
    }

    public List<Info> getData() {
        return data;
    }

    public static class Info {
        private String uid;
        private String nickname;
        private String head_img;
        /**
         * Sex as a raw int code; no values are defined here.
         */
        private int sex;
        private String signature;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public int getSex() {
            return sex;
        }

        public String getSignature() {
            return signature;
        }
    }
}
