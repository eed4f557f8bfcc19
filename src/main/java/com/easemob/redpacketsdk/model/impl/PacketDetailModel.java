package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.bean.RedPacketInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens (grabs) a packet for the user, and settles one that has to be paid for first.
 */
public class PacketDetailModel {
    private Callback callback;
    /**
     * Set by open; load and fetchAmount reuse it, so an open must come first.
     */
    private RedPacketInfo lastPacket;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void open(RedPacketInfo packetInfo) {
        lastPacket = packetInfo;
        Map<String, String> params = new HashMap<>();
        // Falls back to j only when packetId is null; an empty packetId is sent as it is.
        params.put("id", packetInfo.packetId == null ? packetInfo.j : packetInfo.packetId);
        new JsonRequestHelper(new OpenResult()).executeForm(RedPacketUrls.get("/packet/open"), params);
    }

    /** Opens the last packet again, e.g. once the user has authorized. */
    public void load() {
        open(lastPacket);
    }

    /** Hands the result of a payment the open asked for to the server. */
    public void fetchAmount(String result, String memo) {
        Map<String, String> params = new HashMap<>();
        // Same id choice as open, so the payment result is tied to the packet that asked for it.
        params.put("id", lastPacket.packetId == null ? lastPacket.j : lastPacket.packetId);
        params.put("result", result);
        params.put("memo", memo == null ? "" : memo);
        // The reply is read like an open's, so it may ask for another payment or give the amount.
        new JsonRequestHelper(new OpenResult()).executeForm(RedPacketUrls.get("/packet/payresult"), params);
    }

    public void release() {
        callback = null;
    }

    /**
     * A reply with order info asks for a payment first; otherwise it carries the id and the amount
     * the user got.
     */
    class OpenResult implements ResultCallback<JSONObject> {
        @Override
        public void onSuccess(JSONObject data) {
            // Released: the reply is dropped.
            if (callback == null) {
                return;
            }
            // The key's presence decides, even when its value is empty.
            if (data.has("order_info")) {
                callback.onMessage(data.optString("order_info"));
            } else {
                Map<String, String> params = new HashMap<>();
                // The callback reads these two keys; missing fields arrive as empty strings.
                params.put("ID", data.optString("id"));
                params.put("MyAmount", data.optString("my_amount"));
                callback.onResult(params);
            }
        }

        @Override
        public void onError(String code, String message) {
            if (callback != null) {
                callback.handleError(code, message);
            }
        }
    }

    public interface Callback {
        void onComplete();

        void onMessage(String orderInfo);

        void onCodeError(String code, String message);

        void onRequestFailed(String code, String message);

        void handleError(String code, String message);

        void onResult(Map<String, String> params);
    }
}
