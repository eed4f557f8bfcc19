package com.hyphenate.util;

/** Stand-in for the IM SDK's map position (com.hyphenate.util.LatLng). */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
