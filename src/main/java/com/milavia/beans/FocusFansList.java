/*
 * Wraps one page of user rows: a result code, then a Data block with the page count and the rows.
 * Each row carries id, name, avatar, sex, vip, and system and mutual flags as ints, charm and rich
 * totals, and a local selection flag. Only the mutual flag and the selection flag can be changed,
 * so a screen can update a row in place.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the follow and fans lists: a page of users.
 */
public class FocusFansList {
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
        private List<FocuFansBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<FocuFansBean> getList() {
            return list;
        }

        public static class FocuFansBean {
            private String uid;
            private String nickname;
            private String head_img;
            private int sex;
            private int vip;
            private int is_sys;
            private int is_both;
            private int charms;
            private int richs;
            /**
             * Client-side selection state rather than reply data; it starts false and changes only
             * through setIsSelect.
             */
            private boolean isSelect;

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

            public int getIs_sys() {
                return is_sys;
            }

            public int getIs_both() {
                return is_both;
            }

            /**
             * Changes the mutual flag on this copy only.
             */
            public void setIs_both(int is_both) {
                this.is_both = is_both;
            }

            public int getCharms() {
                return charms;
            }

            public int getRichs() {
                return richs;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
