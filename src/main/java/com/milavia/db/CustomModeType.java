/*
 * LitePal entity and Serializable value for one user-defined mode of a device: owner, device, mode
 * id, name, command string and class id, all readable and writable. Because it is Serializable, a
 * whole instance can be passed between components, for example in an Intent extra.
 */
package com.milavia.db;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * A custom mode of the user for a device.
 */
public class CustomModeType extends DataSupport implements Serializable {
    /**
     * A string id stored as an ordinary column, separate from the numeric id LitePal assigns to
     * each saved row.
     */
    private String id_;
    private String userId;
    private String deviceId;
    private String modeId;
    private String modeName;
    /**
     * Command stored as text; nothing here checks its format.
     */
    private String modeCmd;
    /**
     * No meaning is assigned to its values in this class.
     */
    private int classId;

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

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
}
