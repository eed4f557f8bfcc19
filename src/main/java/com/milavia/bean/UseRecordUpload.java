package com.milavia.bean;

/**
 * A use record in the upload shape: dates as strings.
 */
public class UseRecordUpload {
    /**
     * The fields mirror UseRecord by name, but the three dates here are strings.
     */
    public String modeId;
    public int modeType;
    public String startDate;
    public String endDate;
    public int useTimes;
    public String changeDate;
}
