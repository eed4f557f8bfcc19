/*
 * LitePal entity, one row per chat peer, holding the fields needed to draw a list entry. my_uid
 * tags the row with an owning account and can only be written here. The peer fields can be both
 * read and written.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * Chat list row: the peer and how to show it.
 */
public class ChatMessageRecord extends DataSupport {
    private String my_uid;
    private String uid;
    private String nickname;
    private String nickremark;
    private String head_img;
    /**
     * A second image string alongside head_img.
     */
    private String device_thumb;
    /**
     * Sex as a raw int, unlike FriendApplyBean, which keeps it as a String.
     */
    private int sex;
    private String signature;
    /**
     * Integer kept with the row; no values are defined for it in this class.
     */
    private int checkk;

    public void setMy_uid(String my_uid) {
        this.my_uid = my_uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickremark() {
        return nickremark;
    }

    public void setNickremark(String nickremark) {
        this.nickremark = nickremark;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getDevice_thumb() {
        return device_thumb;
    }

    public void setDevice_thumb(String device_thumb) {
        this.device_thumb = device_thumb;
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

    public int getCheckk() {
        return checkk;
    }

    public void setCheckk(int checkk) {
        this.checkk = checkk;
    }
}
