/*
 * Pairs a status code with a list of word strings; it has only getters, so fields keep defaults 0
 * and null unless set from outside.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the sensitive words.
 */
public class SensitiveWordList {
    private int retCode;
    private List<String> data;

    public int getRetCode() {
        return retCode;
    }

    public List<String> getData() {
        return data;
    }
}
