/*
 * LitePal entity, one row per received request, storing the requester's profile, the reason, the
 * time and two integer states. userId and reason can only be written here. The other fields can be
 * read and changed, so a row can be updated after the requester's profile is loaded.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * A friend request received: who, why, when, and its state (0 pending).
 */
public class FriendApplyBean extends DataSupport {
    private String userId;
    private String fid;
    private String nickname;
    private String headImg;
    /**
     * Sex is a String here, while FriendBean and ChatMessageRecord use int, so copying between
     * them needs a conversion.
     */
    private String sex;
    private String signature;
    private String device_thumb;
    private String reason;
    /**
     * Time of the request as a long; this class does not fix its unit.
     */
    private long addTime;
    /**
     * A new object starts at 0, the pending state, until setState changes it.
     */
    private int state;
    /**
     * A second state, separate from state; it also starts at 0 and has no defined values here.
     */
    private int loadInfoState;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDevice_thumb() {
        return device_thumb;
    }

    public void setDevice_thumb(String device_thumb) {
        this.device_thumb = device_thumb;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getLoadInfoState() {
        return loadInfoState;
    }

    public void setLoadInfoState(int loadInfoState) {
        this.loadInfoState = loadInfoState;
    }
}
