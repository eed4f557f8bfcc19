/*
 * Holds a result code named r and a list of voice items with a title, a remote URL, a local file
 * path and sex as a string.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the voice message list.
 */
public class MessageVoiceInfo {
    private int r;
    private List<Info> items;

    public int getR() {
        return r;
    }

    public List<Info> getItems() {
        return items;
    }

    public static class Info {
        private String title;
        private String music_url;
        /**
         * The only settable field, so a local path can be recorded on an item later; it is null
         * until set.
         */
        private String filePath;
        private String sex;

        public String getTitle() {
            return title;
        }

        public String getMusic_url() {
            return music_url;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getSex() {
            return sex;
        }
    }
}
