/*
 * Turns the JSON objects of packet and record replies into RedPacketInfo beans, writing each value
 * into every field name it is read under. page builds the "head", "list" and "page" map that
 * PacketQueryModel and PacketListModel pass to their callbacks. Its records flag picks summary and
 * record for the record lists, or packet and receipt for one packet's detail. record starts from
 * receipt and adds the fields only records have. Missing keys become optString's "" or optInt's 0;
 * chat_type is the exception and defaults to 1.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.utils.UserSession;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the server's packet, receipt and page objects into the fields the screens show.
 */
final class PacketParser {

    /** A packet as its head: sender, receiver, type, amounts, status and the user's own share. */
    static RedPacketInfo packet(JSONObject o) {
        RedPacketInfo info = new RedPacketInfo();
        // A chained assignment, so every field in the chain holds the same id string.
        info.packetId = info.redPacketId = info.j = o.optString("id");
        info.redPacketType = info.packetType = info.groupPacketType = info.v = o.optString("type");
        info.specialType = info.redPacketType;
        info.chatType = info.u = o.optInt("chat_type", 1);
        info.groupId = info.t = o.optString("group_id");
        // Q is true only when group_id is non-empty; a missing key gives "" and so false.
        info.Q = info.groupId.length() > 0;
        info.a = o.optString("sender_id");
        info.senderNickname = info.fromNickName = info.nickname = info.c = o.optString("sender_name");
        info.senderAvatarUrl = info.fromAvatarUrl = info.avatarUrl = info.e = o.optString("sender_avatar");
        info.receiverId = info.b = o.optString("receiver_id");
        info.receiverNickname = info.toNickName = info.d = o.optString("receiver_name");
        info.receiverAvatarUrl = info.toAvatarUrl = info.f = o.optString("receiver_avatar");
        info.greeting = info.moneyGreeting = info.h = o.optString("greeting");
        info.moneyAmount = info.totalMoney = o.optString("amount");
        info.totalCount = info.w = o.optInt("count");
        info.takenCount = info.type = o.optInt("taken_count");
        info.takenMoney = o.optString("taken_amount");
        info.takenTime = o.optString("taken_time");
        info.status = o.optInt("status");
        info.date = o.optString("time");
        info.amount = info.myAmount = o.optString("my_amount");
        // 1 when my_amount is non-empty: "0.50" gives 1, while a missing key gives "" and so 0.
        info.p = info.myAmount.length() > 0 ? 1 : 0;
        // SEND when sender_id equals the user id held by UserSession; otherwise RECEIVE, which
        // also covers the case where no user id is set, because equals(null) is false.
        info.direction = info.messageDirect = info.r =
                info.a.equals(UserSession.getInstance().getUserId()) ? "SEND" : "RECEIVE";
        return info;
    }

    /** One receipt of a packet: who got how much when, and whether it was the best luck. */
    static RedPacketInfo receipt(JSONObject o) {
        RedPacketInfo info = new RedPacketInfo();
        info.itemType = 1;
        info.itemId = info.packetId = o.optString("packet_id");
        info.userId = o.optString("receiver_id");
        info.receiverNickname = info.nickname = o.optString("receiver_name");
        info.receiverAvatarUrl = info.avatarUrl = o.optString("receiver_avatar");
        info.moneyAmount = info.amount = o.optString("amount");
        info.date = info.receivedTime = o.optString("time");
        info.isBest = o.optBoolean("best");
        info.redPacketType = o.optString("type");
        return info;
    }

    /** One line of the user's sent or received records. */
    static RedPacketInfo record(JSONObject o) {
        // Reuses receipt for the shared keys, then copies or overrides fields with the record's
        // own values.
        RedPacketInfo info = receipt(o);
        info.s = 1;
        info.k = info.date;
        info.g = info.moneyAmount;
        info.v = info.redPacketType;
        info.m = o.optString("name");
        info.o = o.optInt("taken_count");
        info.n = o.optInt("count");
        // The record's name replaces the receiver_name that receipt set.
        info.receiverNickname = info.m;
        info.senderAvatarUrl = o.optString("avatar");
        info.message = o.optString("greeting");
        return info;
    }

    /** The head, list and page of a packet or record reply. */
    static HashMap<String, Object> page(JSONObject data, boolean records) {
        HashMap<String, Object> result = new HashMap<>();
        JSONObject head = data.optJSONObject("head");
        // With records true the head is read as list totals; with false it is read as a full
        // packet.
        result.put("head", records ? summary(head) : packet(head));
        ArrayList<RedPacketInfo> list = new ArrayList<>();
        JSONArray array = data.optJSONArray("list");
        // A missing list array leaves the list empty rather than failing.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(records ? record(array.optJSONObject(i)) : receipt(array.optJSONObject(i)));
        }
        result.put("list", list);
        JSONObject page = data.optJSONObject("page");
        PageInfo pageInfo = new PageInfo();
        // Each page value is written to both field names of PageInfo.
        pageInfo.offset = pageInfo.start = page.optInt("offset");
        pageInfo.limit = pageInfo.size = page.optInt("limit");
        result.put("page", pageInfo);
        return result;
    }

    /** Totals heading the record lists. */
    private static RedPacketInfo summary(JSONObject o) {
        // Totals for the head of the record lists; missing keys become "" and 0.
        RedPacketInfo info = new RedPacketInfo();
        info.totalMoney = info.l = o.optString("total_amount");
        info.totalCount = info.n = o.optInt("total_count");
        info.bestCount = o.optInt("best_count");
        info.aliBindStatus = o.optInt("ali_bind_status");
        return info;
    }
}
