/*
 * Plain mutable holder for one gift: string id, name, price, two URLs and a count, plus an int
 * resource. Every field has a getter and setter with no checks, so any value, including null, is
 * stored as given.
 */
package com.milavia.beans;

/**
 * A gift of the gift list: id, name, price in peas, picture url and the count owned.
 */
public class GiftBean {
    private String uid;
    private String name;
    /**
     * Price is text; parse it before comparing or adding.
     */
    private String peas;
    private String url;
    private String imgurl;
    /**
     * Count kept as a String too, so it is not a number until parsed.
     */
    private String giftNum;
    private int res;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeas() {
        return peas;
    }

    public void setPeas(String peas) {
        this.peas = peas;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
