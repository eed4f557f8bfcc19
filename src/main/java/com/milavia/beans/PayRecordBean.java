/*
 * Mutable holder for one record: number, amount, pea count, creation time and status, all strings
 * kept as given. No field is parsed or checked, so a caller must convert amount and pea before
 * doing arithmetic on them.
 */
package com.milavia.beans;

/**
 * A top-up record.
 */
public class PayRecordBean {
    private String no;
    private String amount;
    private String pea;
    private String createTime;
    private String status;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPea() {
        return pea;
    }

    public void setPea(String pea) {
        this.pea = pea;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
