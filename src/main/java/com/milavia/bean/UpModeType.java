/*
 * Parcelable holder of a mode's string fields, an int type and two long times. CREATOR hands
 * parcels to UpModeTypeCreator, which calls the package-private Parcel constructor below.
 */
package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpModeType implements Parcelable {
	
	public String mode_id;
	public String mode_index;
	public String mode_name;
	public String mode_coord;
	public String mode_val;
	public int mode_type;
	public long cross_time;
	public long save_time;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: mode_val and mode_coord go last,
        // after the two longs, and the reader must keep this order.
        dest.writeString(mode_id);
        dest.writeString(mode_index);
		dest.writeString(mode_name);
        dest.writeInt(mode_type);
        dest.writeLong(cross_time);
		dest.writeLong(save_time);
		dest.writeString(mode_val);
		dest.writeString(mode_coord);

    }


	
	public UpModeType() {
		
	}

    UpModeType(Parcel in) {
        // read in the same order as writeToParcel
        this.mode_id = in.readString();
        this.mode_index = in.readString();
		this.mode_name = in.readString();
        this.mode_type = in.readInt();
        this.cross_time = in.readLong();
		this.save_time = in.readLong();
		this.mode_val = in.readString();
		this.mode_coord = in.readString();

    }

    public static final Parcelable.Creator<UpModeType> CREATOR = new UpModeTypeCreator();
}
