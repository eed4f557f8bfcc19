/*
 * Wraps one page of user rows: a result code, then a Data block with the page count and rows
 * holding uid, nickname, avatar and signature, all strings. Nothing here assigns a field, so
 * unfilled values read as 0 or null; callers chain getData().getList() and must allow for null at
 * each step.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of a dynamic's likes: a page of users.
 */
public class FocusLikeList {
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
        private List<LikeBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<LikeBean> getList() {
            return list;
        }

        public static class LikeBean {
            private String uid;
            private String nickname;
            private String head_img;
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

            public String getSignature() {
                return signature;
            }
        }
    }
}
