package com.milavia.bean;

/**
 * A mode shown on the main screen: its owner, device and place.
 */
public class DisplayModeList {
    /**
     * These are public fields with no accessors. Any code may write them directly.
     */
    public String userId;
    public String deviceId;
    public String modeId;
    public String modeName;
    public int posIndex;
    /**
     * isDeviceMode is an int, not a boolean.
     */
    public int isDeviceMode;
}
