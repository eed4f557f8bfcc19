package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Calls the package-private Parcel constructor, so it must stay in com.milavia.bean.
 */
final class UpModeTypePlaneCreator implements Parcelable.Creator<UpModeTypePlane> {

	@Override
	public UpModeTypePlane createFromParcel(Parcel source) {
		return new UpModeTypePlane(source);
	}

	@Override
	public UpModeTypePlane[] newArray(int size) {
		return new UpModeTypePlane[size];
	}
}
