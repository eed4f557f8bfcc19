/*
 * Parcelable holder of a mode type, mode id, date string and count. CREATOR uses
 * UpModeTypeGaochaoCreator to call the package-private Parcel constructor.
 */
package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpModeTypeGaochao implements Parcelable {
	
	public int mode_type;
	public String mode_id;
	public String orgasm_date;
	public int orgasm_times;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same int, string, string, int order that the Parcel constructor reads; a mismatch would
        // put values in the wrong fields.
        dest.writeInt(mode_type);
        dest.writeString(mode_id);
		dest.writeString(orgasm_date);
        dest.writeInt(orgasm_times);


    }


	
	public UpModeTypeGaochao() {
		
	}

    UpModeTypeGaochao(Parcel in) {
        this.mode_type = in.readInt();
        this.mode_id = in.readString();
		this.orgasm_date = in.readString();
        this.orgasm_times = in.readInt();


    }

    public static final Parcelable.Creator<UpModeTypeGaochao> CREATOR = new UpModeTypeGaochaoCreator();
}
