/*
 * Holds a reply made of a return code and a list of AuditInfo entries, each pairing a user's
 * profile items with string states. Every field of AuditInfo has a getter and a setter; the outer
 * class has only getters. Lists are stored and returned by reference, so changes made through a
 * getter's result alter the entry.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the profile audit list.
 */
public class AuditList {
    private int retCode;
    /**
     * Null until filled; the class gives no default empty list.
     */
    private List<AuditInfo> list;

    public int getRetCode() {
        return retCode;
    }

    public List<AuditInfo> getList() {
        return list;
    }

    /**
     * Each reviewable item sits beside a state string; nickname, signature and head image each
     * have one.
     */
    public static class AuditInfo {
        private String uid;
        private String nickname;
        private String nickname_state;
        private String signature;
        private String signature_state;
        /**
         * sex is a string here, while SearchFriendAdapter compares its own sex value with the int
         * 1.
         */
        private String sex;
        private String head_img;
        private String head_img_state;
        /**
         * media is a list, yet there is one audeo_state for all of it.
         */
        private List<String> media;
        private String audeo_state;
        /**
         * bg_img is a list with eight separate state fields, bg_img0_state to bg_img7_state;
         * nothing here ties them to list indexes or limits the list to eight.
         */
        private List<String> bg_img;
        private String bg_img0_state;
        private String bg_img1_state;
        private String bg_img2_state;
        private String bg_img3_state;
        private String bg_img4_state;
        private String bg_img5_state;
        private String bg_img6_state;
        private String bg_img7_state;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * States are strings, so this class sets no range of values for them.
         */
        public String getNickname_state() {
            return nickname_state;
        }

        public void setNickname_state(String nickname_state) {
            this.nickname_state = nickname_state;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getSignature_state() {
            return signature_state;
        }

        public void setSignature_state(String signature_state) {
            this.signature_state = signature_state;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getHead_img_state() {
            return head_img_state;
        }

        public void setHead_img_state(String head_img_state) {
            this.head_img_state = head_img_state;
        }

        public List<String> getMedia() {
            return media;
        }

        /**
         * Stores the given list itself, not a copy.
         */
        public void setMedia(List<String> media) {
            this.media = media;
        }

        public String getAudeo_state() {
            return audeo_state;
        }

        public void setAudeo_state(String audeo_state) {
            this.audeo_state = audeo_state;
        }

        /**
         * Returns the stored list, so edits through it change this entry.
         */
        public List<String> getBg_img() {
            return bg_img;
        }

        public void setBg_img(List<String> bg_img) {
            this.bg_img = bg_img;
        }

        /**
         * Each slot state is independent; setting one leaves the other seven untouched.
         */
        public String getBg_img0_state() {
            return bg_img0_state;
        }

        public void setBg_img0_state(String bg_img0_state) {
            this.bg_img0_state = bg_img0_state;
        }

        public String getBg_img1_state() {
            return bg_img1_state;
        }

        public void setBg_img1_state(String bg_img1_state) {
            this.bg_img1_state = bg_img1_state;
        }

        public String getBg_img2_state() {
            return bg_img2_state;
        }

        public void setBg_img2_state(String bg_img2_state) {
            this.bg_img2_state = bg_img2_state;
        }

        public String getBg_img3_state() {
            return bg_img3_state;
        }

        public void setBg_img3_state(String bg_img3_state) {
            this.bg_img3_state = bg_img3_state;
        }

        public String getBg_img4_state() {
            return bg_img4_state;
        }

        public void setBg_img4_state(String bg_img4_state) {
            this.bg_img4_state = bg_img4_state;
        }

        public String getBg_img5_state() {
            return bg_img5_state;
        }

        public void setBg_img5_state(String bg_img5_state) {
            this.bg_img5_state = bg_img5_state;
        }

        public String getBg_img6_state() {
            return bg_img6_state;
        }

        public void setBg_img6_state(String bg_img6_state) {
            this.bg_img6_state = bg_img6_state;
        }

        /**
         * bg_img7_state is the highest slot state; there is no field for a ninth.
         */
        public String getBg_img7_state() {
            return bg_img7_state;
        }

        public void setBg_img7_state(String bg_img7_state) {
            this.bg_img7_state = bg_img7_state;
        }
    }
}
