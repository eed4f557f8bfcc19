/*
 * Models a page of timeline posts: a result code, then a Data block with the page count and the
 * posts. Each post holds author details, counters and int flags, its text, a creation time string
 * and a list of image strings. Most fields are read-only, but the follow and like flags, the like
 * and comment counts, status and obscene have setters, so a screen can change a post in place
 * without reloading the page.
 */
package com.milavia.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the timeline lists: a page of dynamics.
 */
public class DynamicList {
    private int retCode;
    private Data data;

    public int getRetCode() {
        return retCode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int page_count;
        private List<DynamicBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<DynamicBean> getList() {
            return list;
        }

        /**
         * Serializable, so a whole post can go through an object stream; every field must stay
         * serializable or transient, or writing throws NotSerializableException. With no
         * serialVersionUID declared, the id is computed from the class shape, so adding or
         * removing members breaks reading of older streams.
         */
        public static class DynamicBean implements Serializable {
            private int id;
            private String uid;
            private String nickname;
            private String head_img;
            private String device_thumb;
            private int sex;
            private int vip;
            private int is_sys;
            private int is_self;
            private int is_follow;
            private int is_like;
            private int likes;
            private int comments;
            private int status;
            private int obscene;
            private String content;
            private String create_time;
            /**
             * Never assigned here, so it is null unless filled from outside; test it before
             * iterating.
             */
            private List<String> images;

            public int getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getDevice_thumb() {
                return device_thumb;
            }

            public int getSex() {
                return sex;
            }

            public int getVip() {
                return vip;
            }

            public int getIs_sys() {
                return is_sys;
            }

            public int getIs_self() {
                return is_self;
            }

            public int getIs_follow() {
                return is_follow;
            }

            /**
             * Changes only this copy; nothing in this class sends the new value anywhere.
             */
            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getLikes() {
                return likes;
            }

            /**
             * Overwrites the count as given; nothing keeps it in step with is_like, so a caller
             * changing one must change the other itself.
             */
            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getComments() {
                return comments;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getObscene() {
                return obscene;
            }

            public void setObscene(int obscene) {
                this.obscene = obscene;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
