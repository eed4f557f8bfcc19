/*
 * Mutable holder for one video entry: a long id, display name, location string, duration and size,
 * with plain accessors and no checks. Serializable, so an entry can pass through an object stream
 * whole; any field added must be serializable or transient.
 */
package com.milavia.beans;

import java.io.Serializable;

/**
 * A video file of the device's media store.
 */
public class Mp4Info implements Serializable {
    private long id;
    private String displayName;
    private String url;
    private long duration;
    private long size;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
