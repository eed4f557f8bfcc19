package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Calls the package-private Parcel constructor, so it must stay in com.milavia.bean.
 */
final class UpModeTypeCreator implements Parcelable.Creator<UpModeType> {

    @Override
    public UpModeType createFromParcel(Parcel source) {
        return new UpModeType(source);
    }

    @Override
    public UpModeType[] newArray(int size) {
        return new UpModeType[size];
    }
}
