/*
 * LitePal row for one event: mode id and type, time, count, device and user, plus a status flag.
 */
package com.milavia.db;

import org.litepal.crud.DataSupport;

/**
 * Orgasm record; flag 0 until uploaded.
 */
public class OrgasmRecord extends DataSupport {
    private String mode_id;
    private int mode_type;
    /**
     * Time as a long; this class does not fix its unit.
     */
    private long orgasm_date;
    private int orgasm_times;
    /**
     * Write-only here; a new object starts at 0.
     */
    private int flag;
    /**
     * deviceId and userId have neither a getter nor a setter, so on objects built in code they
     * stay null.
     */
    private String deviceId;
    private String userId;

    public String getMode_id() {
        return mode_id;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public int getMode_type() {
        return mode_type;
    }

    public void setMode_type(int mode_type) {
        this.mode_type = mode_type;
    }

    public long getOrgasm_date() {
        return orgasm_date;
    }

    public void setOrgasm_date(long orgasm_date) {
        this.orgasm_date = orgasm_date;
    }

    public int getOrgasm_times() {
        return orgasm_times;
    }

    public void setOrgasm_times(int orgasm_times) {
        this.orgasm_times = orgasm_times;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
