/*
 * Plain holder for one course's title, aims, method, background color string, image int and time.
 */
package com.milavia.bean;

/**
 * A course of the course list.
 */
public class CourseInfo {
    /**
     * id has a getter but no setter, so a course built through the setters keeps the default 0.
     */
    private int id;
    private String title;
    private String aims;
    private String method;
    /**
     * bgColor is kept as a string and is not parsed here.
     */
    private String bgColor;
    private int imgRes;
    /**
     * time is a long with no unit fixed by this class.
     */
    private long time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAims() {
        return aims;
    }

    public void setAims(String aims) {
        this.aims = aims;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
