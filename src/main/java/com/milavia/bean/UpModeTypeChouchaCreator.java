package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Calls the package-private Parcel constructor, so it must stay in com.milavia.bean.
 */
final class UpModeTypeChouchaCreator implements Parcelable.Creator<UpModeTypeChoucha> {

    @Override
    public UpModeTypeChoucha createFromParcel(Parcel source) {
        return new UpModeTypeChoucha(source);
    }

    @Override
    public UpModeTypeChoucha[] newArray(int size) {
        return new UpModeTypeChoucha[size];
    }
}
