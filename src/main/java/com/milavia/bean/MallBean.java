/*
 * Groups three item types for the mall screen. Each has only getters, so their fields are filled
 * by means other than these methods.
 */
package com.milavia.bean;

/**
 * Mall items: banners, hardware goods and recommendations.
 */
public class MallBean {

    /**
     * A banner carries only an image and a jump target.
     */
    public static class BannerList {
        private String thumb;
        private String jump_url;

        public String getThumb() {
            return thumb;
        }

        public String getJump_url() {
            return jump_url;
        }
    }

    /**
     * GoodList and RecList declare the same four fields but are separate types, so one cannot
     * stand for the other.
     */
    public static class GoodList {
        private String title;
        private String des;
        private String thumb;
        private String jump_url;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getThumb() {
            return thumb;
        }

        public String getJump_url() {
            return jump_url;
        }
    }

    /**
     * Same shape as GoodList.
     */
    public static class RecList {
        private String title;
        private String des;
        private String thumb;
        private String jump_url;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getThumb() {
            return thumb;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
