package com.milavia.bean;

/**
 * A use record as the main screen reads it (dates in seconds).
 */
public class UseRecord {
    public String modeId;
    public int modeType;
    /**
     * startDate, endDate and changeDate are longs in seconds. UseRecordUpload carries the same
     * values as strings.
     */
    public long startDate;
    public long endDate;
    public int useTimes;
    public long changeDate;
}
