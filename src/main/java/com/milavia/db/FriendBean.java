/*
 * Plain Serializable value, not a database entity, carrying one person's profile between screens:
 * ids, names, images, sex and signature. Unlike the LitePal rows it does not extend DataSupport,
 * so it cannot be saved on its own.
 */
package com.milavia.db;

import java.io.Serializable;

/**
 * A friend or user as the chat screens show it.
 */
public class FriendBean implements Serializable {
    /**
     * userId and fid are two separate ids; neither is checked against or derived from the other.
     */
    private String userId;
    private String fid;
    private String nickName;
    /**
     * Remark name alongside nickName; either may be null.
     */
    private String nickremark;
    private String headImg;
    private String deviceImg;
    /**
     * Sex as an int, as in ChatMessageRecord.
     */
    private int sex;
    private String signature;
    /**
     * email can be set but has no getter, so its value is reachable only through serialization.
     */
    private String email;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickremark() {
        return nickremark;
    }

    public void setNickremark(String nickremark) {
        this.nickremark = nickremark;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
