/*
 * Runs a send as a chain of form POSTs, each reporting to one Callback. loadNotice checks
 * authorization, sendPacket stores the packet and keeps its id, requestPayInfo fetches order info
 * for the amount still owed, and submitResult or confirmPacket settle the payment. The later steps
 * share the stored packetId, so they need a successful sendPacket on the same instance first.
 * These requests go through execute, which tags them for stop and drops replies after release;
 * only requestConfig, also reached from loadTitle, bypasses it.
 */
package com.easemob.redpacketsdk.model.impl;

import android.text.TextUtils;

import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.bean.RedPacketInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a packet: checks the user's Alipay authorization, stores the packet (paid at once from the
 * balance when it covers the amount), asks for the order of the rest and settles the payment.
 */
public class PacketActionModel {
    /**
     * Tag shared by every request sent through execute; stop cancels by it.
     */
    private static final String TAG = "rp_send";
    /**
     * Cleared by release; execute checks it as each reply arrives.
     */
    private Callback callback;
    /**
     * Set by a successful sendPacket and sent by requestPayInfo, submitResult and
     * requestPayStatus; onOpened reports it too.
     */
    private String packetId;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Success only stores the config through ConfigReader and tells the callback nothing; only an
     * error reaches it, through onCodeError.
     */
    public void requestConfig() {
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                ConfigReader.read(data);
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    callback.onCodeError(code, message);
                }
            }
        }).executeGet(RedPacketUrls.get("/session/config"));
    }

    /**
     * An empty trade number asks for the plain authorization status.
     */
    public void checkStatus() {
        loadNotice("");
    }

    /**
     * Asks whether the user's authorization (the one of tradeNo, if any) went through: authorized
     * goes on with the send, otherwise the reply carries the info to authorize with.
     */
    public void loadNotice(String tradeNo) {
        Map<String, String> params = new HashMap<>();
        params.put("trade_no", tradeNo == null ? "" : tradeNo);
        execute("/auth/status", params, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Authorized goes to onStatus(1); otherwise onFailure gets the reply's trade_no
                // and auth_info, as empty strings if they are absent.
                if (data.optBoolean("authorized")) {
                    callback.onStatus(1);
                } else {
                    callback.onFailure(data.optString("trade_no"), data.optString("auth_info"));
                }
            }

            @Override
            public void onError(String code, String message) {
                callback.onWarning(code, message);
            }
        });
    }

    public void sendPacket(final RedPacketInfo info) {
        Map<String, String> params = new HashMap<>();
        // Null strings are sent as empty, a totalCount of 0 is sent as 1, and chat_type is 1 when
        // groupId is null or empty and 2 otherwise; for example, a one-to-one packet with no group
        // and totalCount 0 sends count=1 and chat_type=1.
        params.put("type", info.redPacketType == null ? "" : info.redPacketType);
        params.put("amount", info.moneyAmount);
        params.put("count", String.valueOf(info.totalCount == 0 ? 1 : info.totalCount));
        params.put("greeting", info.greeting == null ? "" : info.greeting);
        params.put("receiver_id", info.receiverId == null ? "" : info.receiverId);
        params.put("group_id", info.groupId == null ? "" : info.groupId);
        params.put("chat_type", TextUtils.isEmpty(info.groupId) ? "1" : "2");
        execute("/packet/send", params, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The id goes both to the field, for the payment steps, and onto the caller's info
                // object.
                packetId = info.packetId = data.optString("id");
                // paid true means the balance covered the amount, and onOpened ends the send at
                // once; otherwise onSuccess follows, and requestPayInfo gets the order for the
                // rest.
                if (data.optBoolean("paid")) {
                    callback.onOpened(packetId);
                } else {
                    callback.onSuccess(packetId);
                }
            }

            @Override
            public void onError(String code, String message) {
                callback.onSendError(code, message);
            }
        });
    }

    public void requestPayInfo(String amount) {
        Map<String, String> params = new HashMap<>();
        params.put("id", packetId);
        params.put("amount", amount);
        execute("/packet/payinfo", params, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The order info reaches the callback as is, empty if the reply lacks it.
                callback.onMessage(data.optString("order_info"));
            }

            @Override
            public void onError(String code, String message) {
                callback.onBalanceError(code, message);
            }
        });
    }

    /** Hands Alipay's result to the server; -100 means still pending and is checked again. */
    public void submitResult(String result, String memo) {
        Map<String, String> params = new HashMap<>();
        params.put("id", packetId);
        params.put("result", result);
        params.put("memo", memo == null ? "" : memo);
        execute("/packet/payresult", params, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Any success reply counts as opened; the reply body is not read.
                callback.onOpened(packetId);
            }

            @Override
            public void onError(String code, String message) {
                callback.onVerifyError(code, message);
            }
        });
    }

    public void requestPayStatus() {
        confirmPacket(packetId);
    }

    /**
     * Success reports the packetId field to onOpened, not the id argument, so it carries the id
     * that sendPacket stored.
     */
    public void confirmPacket(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        execute("/packet/paystatus", params, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onOpened(packetId);
            }

            @Override
            public void onError(String code, String message) {
                callback.onResultError(code, message);
            }
        });
    }

    /** Starts over with the authorization check. */
    public void refresh() {
        checkStatus();
    }

    /** The limits and greetings may differ by packet type, so they are loaded again. */
    public void loadTitle(String packetType) {
        requestConfig();
    }

    public void stop() {
        // Volley delivers no reply for a cancelled request, so pending execute steps end without
        // any callback.
        RequestQueueManager.getInstance().cancelAll(TAG);
    }

    public void release() {
        // Afterwards execute drops every reply; requestConfig still stores a successful config and
        // skips its error.
        callback = null;
    }

    /** Runs a request whose reply is dropped once the model is released. */
    private void execute(String path, Map<String, String> params, final ResultCallback<JSONObject> result) {
        // The null check runs when the reply arrives, not when the request is sent, so a release
        // in between silences it.
        JsonRequestHelper helper = new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    result.onSuccess(data);
                }
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    result.onError(code, message);
                }
            }
        });
        // Queued here under TAG so stop can cancel it.
        RequestQueueManager.getInstance().addToRequestQueue(helper.formRequest(RedPacketUrls.get(path), params), TAG);
    }

    /**
     * onOpened is the single success end of a send, reached from a send paid from the balance, a
     * submitted result or a confirmed status.
     */
    public interface Callback {
        void onFailure(String tradeNo, String authInfo);

        void onStatus(int status);

        void onRequestStart();

        void onSuccess(String packetId);

        void onPacketError(String code, String message);

        void onPacketInfo(RedPacketInfo info);

        void onWarning(String code, String message);

        void onResultError(String code, String message);

        void onMessage(String orderInfo);

        void onCodeError(String code, String message);

        void onVerifyError(String code, String message);

        void onSendError(String code, String message);

        void onOpened(String packetId);

        void onBalanceError(String code, String message);
    }
}
