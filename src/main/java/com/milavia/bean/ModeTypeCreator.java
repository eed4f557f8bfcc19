package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Calls the package-private Parcel constructor, so it must stay in com.milavia.bean.
 */
final class ModeTypeCreator implements Parcelable.Creator<ModeType> {

    @Override
    public ModeType createFromParcel(Parcel source) {
        return new ModeType(source);
    }

    @Override
    public ModeType[] newArray(int size) {
        return new ModeType[size];
    }
}
