package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * Cached timeline JSON of a user; type 1 own, 2 focus, 3 follow list.
 */
public class CacheDynamic extends DataSupport {
    private String uid;
    private String type;
    private String dynamic;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }
}
