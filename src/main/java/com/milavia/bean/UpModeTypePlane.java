/*
 * Parcelable holder of six int fields and one string id. CREATOR uses UpModeTypePlaneCreator to
 * reach the package-private Parcel constructor.
 */
package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpModeTypePlane implements Parcelable {

	public int use_time;
	public String mode_id;
	public int cutin_times;
	public int s_time;
	public int e_time;
	public int g_times;
	public int use_times;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// mode_id is the only string and is written second; the constructor reads the same
		// sequence, so any new field must go at the same position in both.
		dest.writeInt(use_time);
		dest.writeString(mode_id);
		dest.writeInt(cutin_times);
		dest.writeInt(s_time);
		dest.writeInt(e_time);
		dest.writeInt(g_times);
		dest.writeInt(use_times);
	}

	public UpModeTypePlane() {

	}

	UpModeTypePlane(Parcel in) {
		this.use_time = in.readInt();
		this.mode_id = in.readString();
		this.cutin_times = in.readInt();
		this.s_time = in.readInt();
		this.e_time = in.readInt();
		this.g_times = in.readInt();
		this.use_times = in.readInt();
	}

	public static final Parcelable.Creator<UpModeTypePlane> CREATOR = new UpModeTypePlaneCreator();
}
