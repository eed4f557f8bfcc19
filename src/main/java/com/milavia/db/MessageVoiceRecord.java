/*
 * LitePal row linking a title and a url string to a file path string, plus a sex string; all four
 * fields can be read and written.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * A downloaded voice message.
 */
public class MessageVoiceRecord extends DataSupport {
    private String title;
    private String music_url;
    private String filePath;
    /**
     * Sex kept as a String, as in FriendApplyBean.
     */
    private String sex;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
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

    public void setSex(String sex) {
        this.sex = sex;
    }
}
