package com.milavia.bean;

/**
 * Reply of the user info post.
 */
public class UserInfo {
    /**
     * Only retCode is kept from the reply, and it can only be read.
     */
    private int retCode;

    public int getRetCode() {
        return retCode;
    }
}
