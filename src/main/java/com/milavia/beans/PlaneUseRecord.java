/*
 * Write-only holder for one record: a mode id, start and end times, a total use time and two int
 * counters, each filled through setters.
 */
package com.milavia.beans;

/**
 * One use record in the shape the plane-type devices upload (times in seconds).
 */
public class PlaneUseRecord {
    private String mode_id;
    private long s_time;
    private long e_time;
    /**
     * Set on its own; nothing here checks that it equals e_time minus s_time.
     */
    private long use_time;
    private int cutin_times;
    private int g_times;

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public void setS_time(long s_time) {
        this.s_time = s_time;
    }

    public void setE_time(long e_time) {
        this.e_time = e_time;
    }

    public void setUse_time(long use_time) {
        this.use_time = use_time;
    }

    public void setCutin_times(int cutin_times) {
        this.cutin_times = cutin_times;
    }

    public void setG_times(int g_times) {
        this.g_times = g_times;
    }
}
