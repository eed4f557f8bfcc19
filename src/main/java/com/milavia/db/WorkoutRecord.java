/*
 * LitePal row mirroring WorkoutInfo field for field: a title, a long time, a type, three integer
 * counts, and tokennum kept as a String. WorkoutDao fills it, and each getter and setter pair is a
 * plain field access.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * A workout record, as WorkoutDao stores a WorkoutInfo.
 */
public class WorkoutRecord extends DataSupport {
    private String title;
    /**
     * Time as a long; this class does not fix its unit.
     */
    private long time;
    private int decideType;
    private int gnum;
    private int impactNum;
    private int strengthNum;
    /**
     * Stored as a String, although the neighbouring counts are int, so this class does not sum or
     * compare it numerically.
     */
    private String tokennum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDecideType() {
        return decideType;
    }

    public void setDecideType(int decideType) {
        this.decideType = decideType;
    }

    public int getGnum() {
        return gnum;
    }

    public void setGnum(int gnum) {
        this.gnum = gnum;
    }

    public int getImpactNum() {
        return impactNum;
    }

    public void setImpactNum(int impactNum) {
        this.impactNum = impactNum;
    }

    public int getStrengthNum() {
        return strengthNum;
    }

    public void setStrengthNum(int strengthNum) {
        this.strengthNum = strengthNum;
    }

    public String getTokennum() {
        return tokennum;
    }

    public void setTokennum(String tokennum) {
        this.tokennum = tokennum;
    }
}
