/*
 * Parcelable holder of seven mode fields that writeToParcel and the package-private Parcel
 * constructor move in one fixed order. CREATOR reaches that constructor through
 * UpModeTypeChouchaCreator.
 */
package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpModeTypeChoucha implements Parcelable {
	
	public int mode_type;
	public String mode_id;
	public String mode_name;
	public int mode_way;
	public String start_time;
	public String end_time;
	public int use_times;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings alternate as int, string, string, int, string, string, int; reading in
        // any other order would shift values into the wrong fields.
        dest.writeInt(mode_type);
        dest.writeString(mode_id);
		dest.writeString(mode_name);
        dest.writeInt(mode_way);
        dest.writeString(start_time);
		dest.writeString(end_time);
		dest.writeInt(use_times);


    }


	
	public UpModeTypeChoucha() {
		
	}

    UpModeTypeChoucha(Parcel in) {
        this.mode_type = in.readInt();
        this.mode_id = in.readString();
		this.mode_name = in.readString();
        this.mode_way = in.readInt();
        this.start_time = in.readString();
		this.end_time = in.readString();
		this.use_times = in.readInt();

    }

    public static final Parcelable.Creator<UpModeTypeChoucha> CREATOR = new UpModeTypeChouchaCreator();
}
