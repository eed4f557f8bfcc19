package com.easemob.redpacketsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group member offered as the receiver of an exclusive packet.
 */
public class RPUserBean implements Parcelable {
    public String userId;
    public String nickname;
    public String avatarUrl;
    /** First letter used to group and index the member list; "$" marks the entry for everyone. */
    public String sortLetter;

    /**
     * Lets a member be built field by field, e.g. the "$" entry for everyone.
     */
    public RPUserBean() {
    }

    /**
     * Order must match writeToParcel: userId, nickname, avatarUrl, sortLetter. Parcel keeps null
     * strings, so unset fields stay null after the trip.
     */
    protected RPUserBean(Parcel in) {
        userId = in.readString();
        nickname = in.readString();
        avatarUrl = in.readString();
        sortLetter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeString(sortLetter);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, hence 0.
        return 0;
    }

    public static final Creator<RPUserBean> CREATOR = new Creator<RPUserBean>() {
        @Override
        public RPUserBean createFromParcel(Parcel in) {
            return new RPUserBean(in);
        }

        @Override
        public RPUserBean[] newArray(int size) {
            return new RPUserBean[size];
        }
    };
}
