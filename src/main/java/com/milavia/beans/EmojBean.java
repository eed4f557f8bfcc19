package com.milavia.beans;

/**
 * One expression of the chat emoji pages: grid icon, big icon shown in the message, name and code sent with it.
 */
public class EmojBean {
    private int icon;
    /**
     * icon is drawn in the grid and bigIcon in the sent message. Both are ints and stay 0 until
     * set.
     */
    private int bigIcon;
    private String name;
    private String identityCode;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
