/*
 * Mutable holder for one record: id, number, amount, charms, creation time and status, all strings
 * kept with no parsing or checks.
 */
package com.milavia.beans;

/**
 * A withdrawal record.
 */
public class MoneyRecordBean {
    private String id;
    private String no;
    private String amount;
    private String charms;
    private String createTime;
    /**
     * No mapping of the status text to a label happens here.
     */
    private String status;

    /**
     * id can be set but has no getter, so code outside cannot read it back through this class.
     */
    public void setId(String id) {
        this.id = id;
    }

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

    public String getCharms() {
        return charms;
    }

    public void setCharms(String charms) {
        this.charms = charms;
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
