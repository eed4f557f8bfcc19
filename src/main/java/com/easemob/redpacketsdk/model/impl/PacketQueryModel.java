/*
 * Fetches one packet's detail together with a page of its receipts and passes the parsed "head",
 * "list" and "page" map to the callback. Once release has cleared the callback, late replies are
 * dropped.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.ResultCallback;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Loads a packet with one page of its receipts ("head", "list", "page"); a user id limits the
 * receipts to that user's.
 */
public class PacketQueryModel {
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A null userId is sent as an empty user_id, and every value goes into the URL as given:
     * query("p1", null, 0, 10) asks for /packet/detail?id=p1&user_id=&offset=0&limit=10.
     */
    public void query(String packetId, String userId, int offset, int limit) {
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    // false makes the parser read the head as a packet and the list as receipts.
                    callback.onResult(PacketParser.page(data, false));
                }
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        }).executeGet(RedPacketUrls.get("/packet/detail?id=" + packetId + "&user_id=" + (userId == null ? "" : userId)
                + "&offset=" + offset + "&limit=" + limit));
    }

    public void release() {
        callback = null;
    }

    public interface Callback {
        void onResult(HashMap<String, Object> packets);

        void onError(String code, String message);
    }
}
