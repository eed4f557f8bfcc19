/*
 * LitePal row holding a cached text payload keyed by type and filter key; the keys have only
 * setters, so rows are found by querying those columns, not by reading them back.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * Cached recommendation list JSON of a type and filter.
 */
public class CacheFriend extends DataSupport {
    private String type;
    private String filterKey;
    private String friendInfo;

    public void setType(String type) {
        this.type = type;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public String getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(String friendInfo) {
        this.friendInfo = friendInfo;
    }
}
