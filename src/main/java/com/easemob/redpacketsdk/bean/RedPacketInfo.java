/*
 * Carries every field any red-packet screen or model needs in one flat Parcelable, so a packet can
 * move between activities and fragments in a Bundle. Parcelling writes the sixty strings first,
 * then the sixteen ints, then the three booleans, and the Parcel constructor reads them back in
 * exactly that order. Unset fields travel as they are: null strings, zero ints and false flags.
 */
package com.easemob.redpacketsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One red packet as the SDK screens pass it around (intent extras, fragment arguments). The short
 * fields are those of the obfuscated entry points, the named ones those of the screens; the models
 * fill the ones their readers use.
 */
public class RedPacketInfo implements Parcelable {
    /**
     * Strings go first in the parcel, in the order declared here, and both the constructor and
     * writeToParcel follow it. Any of them may be null, since a model fills only the fields its
     * readers use.
     */
    public String a, b, c, d, e, f, g, h, j, k, l, m, r, t, v, moneyAmount, packetId, redPacketType, messageDirect, groupPacketType, senderAvatarUrl, senderNickname, greeting, moneyGreeting, receiverId, receiverNickname, receiverAvatarUrl, amount, myAmount, nickname, avatarUrl, userId, direction, redPacketId, packetType, specialType, groupId, date, receivedTime, takenTime, takenMoney, totalMoney, fromNickName, fromAvatarUrl, toNickName, toAvatarUrl, message, itemId, tradeNo, imageUrlHigh, imageUrlMedium, imageUrlLow, iconUrl, bgColor, sponsorName, landUrl, shareTitle, shareContent, shareUrl, adId;
    /**
     * Ints follow the strings in the parcel, again in declaration order; zero means unset, which
     * is why PacketActionModel sends a count of 1 when totalCount is 0.
     */
    public int n, o, p, s, u, w, chatType, groupMemberCount, totalCount, takenCount, bestCount, status, state, type, itemType, aliBindStatus;
    /**
     * Last in the parcel, each stored as one byte.
     */
    public boolean Q, isBest, needRefresh;

    /**
     * Leaves every field at its default for a model or screen to fill.
     */
    public RedPacketInfo() {
    }

    /**
     * Reads must mirror writeToParcel field for field: a Parcel has no names, only positions, so
     * adding a field to one side without the other shifts every later value, for example making
     * the first int read pick up bytes of a string.
     */
    protected RedPacketInfo(Parcel in) {
        a = in.readString();
        b = in.readString();
        c = in.readString();
        d = in.readString();
        e = in.readString();
        f = in.readString();
        g = in.readString();
        h = in.readString();
        j = in.readString();
        k = in.readString();
        l = in.readString();
        m = in.readString();
        r = in.readString();
        t = in.readString();
        v = in.readString();
        moneyAmount = in.readString();
        packetId = in.readString();
        redPacketType = in.readString();
        messageDirect = in.readString();
        groupPacketType = in.readString();
        senderAvatarUrl = in.readString();
        senderNickname = in.readString();
        greeting = in.readString();
        moneyGreeting = in.readString();
        receiverId = in.readString();
        receiverNickname = in.readString();
        receiverAvatarUrl = in.readString();
        amount = in.readString();
        myAmount = in.readString();
        nickname = in.readString();
        avatarUrl = in.readString();
        userId = in.readString();
        direction = in.readString();
        redPacketId = in.readString();
        packetType = in.readString();
        specialType = in.readString();
        groupId = in.readString();
        date = in.readString();
        receivedTime = in.readString();
        takenTime = in.readString();
        takenMoney = in.readString();
        totalMoney = in.readString();
        fromNickName = in.readString();
        fromAvatarUrl = in.readString();
        toNickName = in.readString();
        toAvatarUrl = in.readString();
        message = in.readString();
        itemId = in.readString();
        tradeNo = in.readString();
        imageUrlHigh = in.readString();
        imageUrlMedium = in.readString();
        imageUrlLow = in.readString();
        iconUrl = in.readString();
        bgColor = in.readString();
        sponsorName = in.readString();
        landUrl = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        shareUrl = in.readString();
        adId = in.readString();
        // The string block ends here; the int block starts in the same order as the writes.
        n = in.readInt();
        o = in.readInt();
        p = in.readInt();
        s = in.readInt();
        u = in.readInt();
        w = in.readInt();
        chatType = in.readInt();
        groupMemberCount = in.readInt();
        totalCount = in.readInt();
        takenCount = in.readInt();
        bestCount = in.readInt();
        status = in.readInt();
        state = in.readInt();
        type = in.readInt();
        itemType = in.readInt();
        aliBindStatus = in.readInt();
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        Q = in.readByte() != 0;
        isBest = in.readByte() != 0;
        needRefresh = in.readByte() != 0;
    }

    /**
     * flags is not consulted, so every field is written the same way in any context. A null string
     * is written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f);
        dest.writeString(g);
        dest.writeString(h);
        dest.writeString(j);
        dest.writeString(k);
        dest.writeString(l);
        dest.writeString(m);
        dest.writeString(r);
        dest.writeString(t);
        dest.writeString(v);
        dest.writeString(moneyAmount);
        dest.writeString(packetId);
        dest.writeString(redPacketType);
        dest.writeString(messageDirect);
        dest.writeString(groupPacketType);
        dest.writeString(senderAvatarUrl);
        dest.writeString(senderNickname);
        dest.writeString(greeting);
        dest.writeString(moneyGreeting);
        dest.writeString(receiverId);
        dest.writeString(receiverNickname);
        dest.writeString(receiverAvatarUrl);
        dest.writeString(amount);
        dest.writeString(myAmount);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeString(userId);
        dest.writeString(direction);
        dest.writeString(redPacketId);
        dest.writeString(packetType);
        dest.writeString(specialType);
        dest.writeString(groupId);
        dest.writeString(date);
        dest.writeString(receivedTime);
        dest.writeString(takenTime);
        dest.writeString(takenMoney);
        dest.writeString(totalMoney);
        dest.writeString(fromNickName);
        dest.writeString(fromAvatarUrl);
        dest.writeString(toNickName);
        dest.writeString(toAvatarUrl);
        dest.writeString(message);
        dest.writeString(itemId);
        dest.writeString(tradeNo);
        dest.writeString(imageUrlHigh);
        dest.writeString(imageUrlMedium);
        dest.writeString(imageUrlLow);
        dest.writeString(iconUrl);
        dest.writeString(bgColor);
        dest.writeString(sponsorName);
        dest.writeString(landUrl);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
        dest.writeString(shareUrl);
        dest.writeString(adId);
        // Ints come after all sixty strings; the constructor reads them at this same point.
        dest.writeInt(n);
        dest.writeInt(o);
        dest.writeInt(p);
        dest.writeInt(s);
        dest.writeInt(u);
        dest.writeInt(w);
        dest.writeInt(chatType);
        dest.writeInt(groupMemberCount);
        dest.writeInt(totalCount);
        dest.writeInt(takenCount);
        dest.writeInt(bestCount);
        dest.writeInt(status);
        dest.writeInt(state);
        dest.writeInt(type);
        dest.writeInt(itemType);
        dest.writeInt(aliBindStatus);
        // Booleans become 1 or 0 bytes, read back by the constructor's nonzero test.
        dest.writeByte((byte) (Q ? 1 : 0));
        dest.writeByte((byte) (isBest ? 1 : 0));
        dest.writeByte((byte) (needRefresh ? 1 : 0));
    }

    /**
     * Zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android unparcels through this public static field named CREATOR; without it, a
     * RedPacketInfo put in an Intent or Bundle could not be read back.
     */
    public static final Creator<RedPacketInfo> CREATOR = new Creator<RedPacketInfo>() {
        @Override
        public RedPacketInfo createFromParcel(Parcel in) {
            return new RedPacketInfo(in);
        }

        @Override
        public RedPacketInfo[] newArray(int size) {
            // Only allocates; the elements stay null until filled.
            return new RedPacketInfo[size];
        }
    };
}
