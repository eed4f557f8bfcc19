/*
 * Loads a single packet from the detail endpoint and passes only its head, parsed by
 * PacketParser.packet, to the callback. After release, later replies are dropped.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.bean.RedPacketInfo;

import org.json.JSONObject;

/**
 * Looks up one packet by id.
 */
public class RecordModel {
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Asks for offset 0 and limit 1, so at most one receipt is requested along with the head.
     */
    public void load(String packetId) {
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    // The reply's list and page parts are ignored; only the head is parsed.
                    callback.onLoaded(PacketParser.packet(data.optJSONObject("head")));
                }
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        }).executeGet(RedPacketUrls.get("/packet/detail?id=" + packetId + "&offset=0&limit=1"));
    }

    public void release() {
        callback = null;
    }

    public interface Callback {
        void onLoaded(RedPacketInfo packetInfo);

        void onError(String code, String message);
    }
}
