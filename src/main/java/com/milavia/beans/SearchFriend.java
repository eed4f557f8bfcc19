/*
 * Holds a paged reply: a status code, a sign-in flag, a page count and a list of user entries,
 * each a nested SearchFriendList. The outer fields have only getters. The entries can be changed
 * in place after reading through their setters.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the friend search and recommendation lists.
 */
public class SearchFriend {
    private int retCode;
    private int isSignIn;
    /**
     * Number of pages in the result; 0 when the field was never filled.
     */
    private int page_count;
    /**
     * Null, not an empty list, when the field was never filled, so check it before iterating.
     */
    private List<SearchFriendList> data;

    public int getRetCode() {
        return retCode;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public int getPage_count() {
        return page_count;
    }

    public List<SearchFriendList> getData() {
        return data;
    }

    /**
     * One user entry. nickremark, bg_img and vip have no setters, so they can only be read; the
     * other fields can also be overwritten in place.
     */
    public static class SearchFriendList {
        private String uid;
        private String username;
        private String nickremark;
        private String head_img;
        private String device_thumb;
        /**
         * Background images as a list of strings; null when absent.
         */
        private List<String> bg_img;
        private int sex;
        private int vip;
        /**
         * Relation kept as a raw integer code; no values are defined in this class.
         */
        private int relation;
        private String signature;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickremark() {
            return nickremark;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getDevice_thumb() {
            return device_thumb;
        }

        public void setDevice_thumb(String device_thumb) {
            this.device_thumb = device_thumb;
        }

        public List<String> getBg_img() {
            return bg_img;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getVip() {
            return vip;
        }

        public int getRelation() {
            return relation;
        }

        public void setRelation(int relation) {
            this.relation = relation;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
