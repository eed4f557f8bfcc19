/*
 * LitePal row describing one use of a mode: type, id, name, way, start and end times, a use count
 * and a pressure count. Device and user owners and the flag can only be written here.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * Use record of a mode; flag 0 until uploaded.
 */
public class UseRecord extends DataSupport {
    private int mode_type;
    private String mode_id;
    private String mode_name;
    private int mode_way;
    /**
     * start_time and end_time are both raw longs; nothing here keeps end after start, so end minus
     * start can be negative if they are set out of order.
     */
    private long start_time;
    private long end_time;
    private int use_times;
    /**
     * Count kept as an int; its accessors keep the lower-case g in their names.
     */
    private int gPressureNum;
    /**
     * A new object starts at 0.
     */
    private int flag;
    /**
     * deviceId and userId can be written here, unlike OrgasmRecord, where they have no accessors
     * at all.
     */
    private String deviceId;
    private String userId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getMode_type() {
        return mode_type;
    }

    public void setMode_type(int mode_type) {
        this.mode_type = mode_type;
    }

    public String getMode_id() {
        return mode_id;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public int getMode_way() {
        return mode_way;
    }

    public void setMode_way(int mode_way) {
        this.mode_way = mode_way;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getUse_times() {
        return use_times;
    }

    public void setUse_times(int use_times) {
        this.use_times = use_times;
    }

    public int getgPressureNum() {
        return gPressureNum;
    }

    public void setgPressureNum(int gPressureNum) {
        this.gPressureNum = gPressureNum;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
