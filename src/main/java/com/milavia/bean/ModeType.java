/*
 * Parcelable holder for a mode's user, device, id, name, three int values and a command string.
 * writeToParcel and the package-private Parcel constructor must handle the same fields in the same
 * order. CREATOR hands parcels to ModeTypeCreator, which calls that constructor.
 */
package com.milavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ModeType implements Parcelable {
	public static final int MODE_TYPE_DEFAULT = 1;//模版
	public static final int MODE_TYPE_CUSTOM = 2;
	public static final int IS_DEFAULT_MODE = 1;//设置为默认模式
	public static final int NOT_DEFAULT_MODE = 0;//未设置为默认模式

	public String userId;
	public String deviceId;
	public String modeId;
	public String modeName;
	public int classId;
	public int modeType;
	public int isDefaultMode;
	public String modeCommand;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, because Parcel stores no field
        // names; a new field must go at the same position in both.
        dest.writeString(userId);
        dest.writeString(deviceId);
		dest.writeString(modeId);
        dest.writeString(modeName);
		dest.writeInt(classId);
		dest.writeInt(modeType);
		dest.writeInt(isDefaultMode);
		dest.writeString(modeCommand);
    }

    @Override
    public String toString() {
        return "ModeType{" +
                "userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
				", modeId='" + modeId + '\'' +
                ", modeName='" + modeName + '\'' +
                ", classId=" + classId +
                ", modeType=" + modeType +
                ", isDefaultMode=" + isDefaultMode +
                ", modeCommand='" + modeCommand + '\'' +
                '}';
    }
	
	/**
	 * Leaves strings null and ints 0, for building an instance field by field.
	 */
	public ModeType() {
		
	}

    ModeType(Parcel in) {
        this.userId = in.readString();
        this.deviceId = in.readString();
		this.modeId = in.readString();
        this.modeName = in.readString();
		this.classId = in.readInt();
		this.modeType = in.readInt();
		this.isDefaultMode = in.readInt();
		this.modeCommand = in.readString();

    }

    public static final Creator<ModeType> CREATOR = new ModeTypeCreator();
}
