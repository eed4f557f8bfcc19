/*
 * Wraps one page of users: a result code, then a Data block with the page count and the rows. Each
 * row carries a user's id, name, avatar, sex and vip as ints, a value kept as text, and a gift
 * name, count, image and creation time. Readers go getData() then getList(). Every field is
 * read-only here, so an unfilled reply leaves numbers 0 and objects null.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the charm and rich rankings: a page of users.
 */
public class CharmRichList {
    private int retCode;
    private Data data;

    public int getRetCode() {
        return retCode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Total page count, read alongside the list; it is 0 when not filled.
         */
        private int page_count;
        private List<CharmRichBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<CharmRichBean> getList() {
            return list;
        }

        public static class CharmRichBean {
            private String uid;
            private String nickname;
            private String head_img;
            private int sex;
            private int vip;
            /**
             * Kept as a String, not a number, so callers must parse it before any arithmetic or
             * numeric sort.
             */
            private String value;
            private String gift_name;
            private int gift_num;
            private String gift_image;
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

            public int getSex() {
                return sex;
            }

            public int getVip() {
                return vip;
            }

            public String getValue() {
                return value;
            }

            public String getGift_name() {
                return gift_name;
            }

            public int getGift_num() {
                return gift_num;
            }

            public String getGift_image() {
                return gift_image;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
