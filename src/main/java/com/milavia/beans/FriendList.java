/*
 * Holds a result code and a list of friend rows, each with a friend id, nickname, avatar, sex as
 * an int, signature and a device thumbnail. Fields use f_ prefixes and the getters mirror them;
 * nothing is assigned here, so unfilled values stay 0 or null.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the friend list.
 */
public class FriendList {
    private int retCode;
    private List<Friend_list> friend_list;

    public int getRetCode() {
        return retCode;
    }

    public List<Friend_list> getFriend_list() {
        return friend_list;
    }

    public static class Friend_list {
        private String fid;
        private String f_nickname;
        private String f_headimg;
        private int f_sex;
        private String f_signature;
        private String device_thumb;

        public String getFid() {
            return fid;
        }

        public String getF_nickname() {
            return f_nickname;
        }

        public String getF_headimg() {
            return f_headimg;
        }

        public int getF_sex() {
            return f_sex;
        }

        public String getF_signature() {
            return f_signature;
        }

        public String getDevice_thumb() {
            return device_thumb;
        }
    }
}
