package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Calls the package-private Parcel constructor, so it must stay in com.milavia.bean.
 */
final class UpModeTypeGaochaoCreator implements Parcelable.Creator<UpModeTypeGaochao> {

    @Override
    public UpModeTypeGaochao createFromParcel(Parcel source) {
        return new UpModeTypeGaochao(source);
    }

    @Override
    public UpModeTypeGaochao[] newArray(int size) {
        return new UpModeTypeGaochao[size];
    }
}
