/*
 * Mutable holder for one audio entry: title, artist and a location string, each stored as given
 * with no checks, so any of them may be null.
 */
package com.milavia.beans;

/**
 * A music file of the device's media store.
 */
public class Mp3Info {
    private String title;
    private String artist;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
