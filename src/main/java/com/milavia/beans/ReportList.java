/*
 * Pairs a status code with a list of strings; it has only getters, so both fields keep their
 * defaults (0 and null) unless set from outside these methods.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Reply of the report reasons.
 */
public class ReportList {
    private int retCode;
    private List<String> data;

    public int getRetCode() {
        return retCode;
    }

    public List<String> getData() {
        return data;
    }
}
