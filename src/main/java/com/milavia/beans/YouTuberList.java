/*
 * Models a nested reply: a status code, then a page holding a page count and a list of people,
 * each with its own list of titled, coloured entries. Each person entry also has a public adapter
 * field, which lets a UI attach a grid adapter to that person's entries.
 */
package com.milavia.beans;

import com.milavia.adapter.YouTuberGridAdapter;
import java.util.List;

/**
 * Reply of the anchor list: a page of anchors with their schedule.
 */
public class YouTuberList {
    private int retCode;
    private Info data;

    public int getRetCode() {
        return retCode;
    }

    public Info getData() {
        return data;
    }

    public static class Info {
        private int page_count;
        private List<KXInfo> list;

        public int getPage_count() {
            return page_count;
        }

        public List<KXInfo> getList() {
            return list;
        }

        public static class KXInfo {
            private String uid;
            private String nickname;
            private String head_img;
            /**
             * Schedule entries of this person; null when absent.
             */
            private List<KXInfo2> list;
            /**
             * Public and mutable, and not part of the reply data; it stays null until a caller
             * assigns it, so each item can keep its own adapter.
             */
            public YouTuberGridAdapter mAdapter;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHead_img() {
                return head_img;
            }

            public List<KXInfo2> getList() {
                return list;
            }

            public static class KXInfo2 {
                private String title;
                private String content;
                /**
                 * Colour kept as a string and not parsed here.
                 */
                private String color;

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public String getColor() {
                    return color;
                }
            }
        }
    }
}
