package com.easemob.redpacketsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging state of a list reply: offset/limit for the record lists, start/size for the receivers of
 * one packet (the server answers both pairs).
 */
public class PageInfo implements Parcelable {
    public int offset;
    public int limit;
    public int start;
    public int size;

    /**
     * Every field stays 0 until a reply fills it.
     */
    public PageInfo() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping one side alone mixes up offset,
     * limit, start and size.
     */
    protected PageInfo(Parcel in) {
        offset = in.readInt();
        limit = in.readInt();
        start = in.readInt();
        size = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(offset);
        dest.writeInt(limit);
        dest.writeInt(start);
        dest.writeInt(size);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, hence 0.
        return 0;
    }

    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
}
