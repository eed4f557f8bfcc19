package com.milavia.beans;

/**
 * Reply of the version check: approve is the review state.
 */
public class VersionInfo {
    private int retCode;
    private int approve;

    public int getRetCode() {
        return retCode;
    }

    public int getApprove() {
        return approve;
    }
}
