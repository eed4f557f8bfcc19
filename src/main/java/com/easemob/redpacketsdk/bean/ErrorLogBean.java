package com.easemob.redpacketsdk.bean;

/**
 * One failed request, kept until it can be reported to the red-packet server.
 */
public class ErrorLogBean {
    public String event;
    public String url;
    public String time;
    public String message;
    /**
     * May be null; LogModel sends an empty string in its place.
     */
    public String userId;
}
