/*
 * LitePal-stored gyro sample of a device. ZeroRecordToUseRecord reads every row's mode id and
 * start date, folds all rows into one UseRecord and then deletes them.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * Gyro sample of a device.
 */
public class ZeroRecord extends DataSupport {
    private String deviceId;
    private String modeId;
    /**
     * Sample time; the folding uses the smallest and largest value over all rows as the use
     * record's start and end.
     */
    private long startDate;
    private int gyroX;
    private int gyroY;
    private int gyroZ;
    private int gyrosNum;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModeId() {
        return modeId;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setGyroX(int gyroX) {
        this.gyroX = gyroX;
    }

    public void setGyroY(int gyroY) {
        this.gyroY = gyroY;
    }

    public void setGyroZ(int gyroZ) {
        this.gyroZ = gyroZ;
    }

    public void setGyrosNum(int gyrosNum) {
        this.gyrosNum = gyrosNum;
    }
}
