/*
 * Mutable description of one device model: numeric id, two names, three image paths, model number
 * text and motor count, plus a local flag and two int resource ids for images kept in the app.
 * Most fields have a getter and setter with no checks; the two resource ids have getters only.
 */
package com.milavia.beans;

/**
 * A device model of the product list.
 */
public class ProductBean {
    private int deviceId;
    private String deviceName;
    private String deviceEnName;
    private String deviceThumbPath;
    private String devicePicPath;
    private String bgPicPath;
    private String modalNum;
    private int motorNum;
    /**
     * Set through setLocal and read through isLocal; nothing ties it to which of the path or
     * resource fields are filled.
     */
    private boolean local;
    /**
     * No setter exists for this or the next field, so both stay 0 unless filled from outside the
     * class.
     */
    private int localThumbRes;
    private int loacalBgImgRes;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceEnName() {
        return deviceEnName;
    }

    public void setDeviceEnName(String deviceEnName) {
        this.deviceEnName = deviceEnName;
    }

    public String getDeviceThumbPath() {
        return deviceThumbPath;
    }

    public void setDeviceThumbPath(String deviceThumbPath) {
        this.deviceThumbPath = deviceThumbPath;
    }

    public String getDevicePicPath() {
        return devicePicPath;
    }

    public void setDevicePicPath(String devicePicPath) {
        this.devicePicPath = devicePicPath;
    }

    public String getBgPicPath() {
        return bgPicPath;
    }

    public void setBgPicPath(String bgPicPath) {
        this.bgPicPath = bgPicPath;
    }

    public String getModalNum() {
        return modalNum;
    }

    public void setModalNum(String modalNum) {
        this.modalNum = modalNum;
    }

    public int getMotorNum() {
        return motorNum;
    }

    public void setMotorNum(int motorNum) {
        this.motorNum = motorNum;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public int getLocalThumbRes() {
        return localThumbRes;
    }

    public int getLoacalBgImgRes() {
        return loacalBgImgRes;
    }
}
