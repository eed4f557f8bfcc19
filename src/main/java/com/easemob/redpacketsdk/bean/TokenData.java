package com.easemob.redpacketsdk.bean;

/**
 * What the app hands over to get a red-packet token: the IM user and the credentials its server
 * signed for it.
 */
public class TokenData {
    /**
     * A plain holder; nothing here checks that any field is set.
     */
    public String appUserId;
    public String imUserId;
    public String imToken;
}
