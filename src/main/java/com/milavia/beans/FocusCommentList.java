/*
 * Wraps one page of comments: a result code, then a Data block holding the page count and the
 * comment rows, each with its own id, author uid, name, avatar, text and creation time. Readers
 * chain getData().getList(), and since neither step is assigned here, either can be null.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of a dynamic's comments: a page of comments.
 */
public class FocusCommentList {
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
        private List<CommentBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<CommentBean> getList() {
            return list;
        }

        public static class CommentBean {
            /**
             * Comment id kept as a String, so equality checks need equals(), not ==.
             */
            private String id;
            private String uid;
            private String nickname;
            private String head_img;
            private String content;
            private String create_time;

            public String getId() {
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

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
