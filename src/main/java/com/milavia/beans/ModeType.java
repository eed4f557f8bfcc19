package com.milavia.beans;

/**
 * Mode as the call screens parse it from the mode list JSON.
 */
public class ModeType {
    public String userId;
    public String deviceId;
    public String modeId;
    public String modeName;
    /**
     * These are public fields with no accessors. The int fields stay 0 until assigned.
     */
    public int classId;
    public int modeType;
    public int isDefaultMode;
    public String modeCommand;
}
