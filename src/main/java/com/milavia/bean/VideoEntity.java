package com.milavia.bean;

/**
 * A video of the video grid.
 */
public class VideoEntity {
    public int ID;
    public String title;
    public String filePath;
    /**
     * duration is an int while size is a long.
     */
    public int duration;
    public long size;
}
