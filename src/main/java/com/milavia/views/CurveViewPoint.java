/*
 * Parcelable pair of ints: writeToParcel writes x then y, and the Parcel constructor reads them
 * back in that same order.
 */
package com.milavia.views;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Point of a CurveView that can be kept in a Bundle.
 */
public class CurveViewPoint implements Parcelable {

    public static final Parcelable.Creator<CurveViewPoint> CREATOR = new CurveViewPointCreator();

    public int x;
    public int y;

    CurveViewPoint(Parcel in) {
        x = in.readInt();
        y = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeInt(y);
    }
}
