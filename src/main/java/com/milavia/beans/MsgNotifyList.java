/*
 * Wraps a result code and a Data block holding one list of notice rows, each with its id, sender
 * uid, nickname, avatar, sex as an int, content and creation time. Data has no page count, unlike
 * the paged replies. All fields are read-only here, so callers chain getData().getList() and test
 * each step for null.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the message notices.
 */
public class MsgNotifyList {
    private int retCode;
    private Data data;

    public int getRetCode() {
        return retCode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Info> list;

        public List<Info> getList() {
            return list;
        }

        public static class Info {
            private String id;
            private String uid;
            private String nickname;
            private String head_img;
            private int sex;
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

            public int getSex() {
                return sex;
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
