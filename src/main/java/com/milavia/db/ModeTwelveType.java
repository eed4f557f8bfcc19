/*
 * LitePal row for one slot of a device's twelve-mode grid, scoped by user and device. It holds the
 * mode's id, name, command and class id, and posIndex for its slot.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * One of the twelve modes shown on the main screen for a device.
 */
public class ModeTwelveType extends DataSupport {
    private String userId;
    private String deviceId;
    private String modeId;
    private String modeName;
    /**
     * Command text, the same field as in CustomModeType, so a custom mode can be copied into a
     * slot field by field.
     */
    private String modeCmd;
    private int classId;
    /**
     * Has a getter but no setter, so it keeps its stored value, or 0 on a new object.
     */
    private int posIndex;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModeId() {
        return modeId;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getModeCmd() {
        return modeCmd;
    }

    public void setModeCmd(String modeCmd) {
        this.modeCmd = modeCmd;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getPosIndex() {
        return posIndex;
    }
}
