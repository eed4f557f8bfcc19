/*
 * LitePal row keeping a cached text payload per uid; uid has only a setter, so rows are found by
 * querying that column.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * Cached user info JSON.
 */
public class CacheUserInfo extends DataSupport {
    private String uid;
    private String userInfo;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
