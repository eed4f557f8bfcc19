/*
 * LitePal row for one pressure sample: device, mode, start time, two pressure readings, two more
 * readings with an s_ prefix, and a count. The four pressures and deviceId have only setters, so
 * once saved they can be read back only through LitePal queries. modeId, startDate and the count
 * can also be read directly.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * Pressure sample of a G-type device.
 */
public class GZeroRecord extends DataSupport {
    private String deviceId;
    private String modeId;
    /**
     * Start time as a long; this class does not fix its unit.
     */
    private long startDate;
    private int pressure1;
    private int pressure2;
    private int s_pressure1;
    private int s_pressure2;
    /**
     * Integer count; nothing here bounds it.
     */
    private int gyro_motor_Num;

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

    public void setPressure1(int pressure1) {
        this.pressure1 = pressure1;
    }

    public void setPressure2(int pressure2) {
        this.pressure2 = pressure2;
    }

    public void setS_pressure1(int s_pressure1) {
        this.s_pressure1 = s_pressure1;
    }

    public void setS_pressure2(int s_pressure2) {
        this.s_pressure2 = s_pressure2;
    }

    public int getGyro_motor_Num() {
        return gyro_motor_Num;
    }

    public void setGyro_motor_Num(int gyro_motor_Num) {
        this.gyro_motor_Num = gyro_motor_Num;
    }
}
