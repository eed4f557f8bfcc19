/*
 * Holds a result code and a list of saved modes, each tying an id and owner uid to a device id,
 * mode id, mode name and mode value, all strings. Only getters exist, so every value comes from
 * outside and defaults to null.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the custom mode list.
 */
public class CustomModleMsg {
    private int retCode;
    /**
     * The field shares its capitalised name with its element type InfoList; the getter still
     * exposes it as getInfoList().
     */
    private List<InfoList> InfoList;

    public int getRetCode() {
        return retCode;
    }

    public List<InfoList> getInfoList() {
        return InfoList;
    }

    public static class InfoList {
        private String id;
        private String uid;
        private String device_id;
        private String mode_id;
        private String mode_name;
        private String mode_val;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getMode_id() {
            return mode_id;
        }

        public String getMode_name() {
            return mode_name;
        }

        public String getMode_val() {
            return mode_val;
        }
    }
}
