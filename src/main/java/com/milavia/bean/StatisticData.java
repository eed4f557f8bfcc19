/*
 * Data holder whose public fields are also exposed through getters and setters, so both routes
 * read and write the same value.
 */
package com.milavia.bean;

public class StatisticData {
    public long data;
    public int useNum;
    public int orgasmNum;
    public int gNum;
    public int useTotalTimeLength;

    /**
     * Accessor names follow the field name gNum as written, so the lowercase g stays after get and
     * set.
     */
    public int getgNum() {
        return gNum;
    }

    public void setgNum(int gNum) {
        this.gNum = gNum;
    }

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public int getOrgasmNum() {
        return orgasmNum;
    }

    public void setOrgasmNum(int orgasmNum) {
        this.orgasmNum = orgasmNum;
    }

    public int getUseTotalTimeLength() {
        return useTotalTimeLength;
    }

    public void setUseTotalTimeLength(int useTotalTimeLength) {
        this.useTotalTimeLength = useTotalTimeLength;
    }

    /**
     * Lists all five fields for logging, with gNum last rather than in declaration order.
     */
    @Override
    public String toString() {
        return "StatisticData{" +
                "data=" + data +
                ", useNum=" + useNum +
                ", orgasmNum=" + orgasmNum +
                ", useTotalTimeLength=" + useTotalTimeLength +
                ", gNum=" + gNum +
                '}';
    }
}
