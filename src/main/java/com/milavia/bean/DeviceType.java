package com.milavia.bean;

/**
 * Reply of the product list.
 */
public class DeviceType {
    /**
     * Only retCode is kept from the reply, and it is read-only here.
     */
    private int retCode;

    public int getRetCode() {
        return retCode;
    }
}
