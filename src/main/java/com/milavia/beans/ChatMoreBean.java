package com.milavia.beans;

/**
 * One entry of the chat screen's "more" panel: a label and its icon.
 */
public class ChatMoreBean {
    private String name;
    /**
     * res holds the icon as an int and stays 0 until setRes is called.
     */
    private int res;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
