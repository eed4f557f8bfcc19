/*
 * Holds a result code and a flat list of notice entries, each with the sender's uid, name and
 * avatar, an int type, a comment text, the content it refers to, its images and a creation time.
 * Unlike the paged replies, data is a bare List with no page count. Everything is read-only and
 * stays null or 0 until filled.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the comment notices.
 */
public class FocusComList {
    private int retCode;
    private List<Data> data;

    public int getRetCode() {
        return retCode;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String uid;
        private String nickname;
        private String head_img;
        private int type;
        private String comment;
        private String content;
        private List<String> images;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public int getType() {
            return type;
        }

        public String getComment() {
            return comment;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
