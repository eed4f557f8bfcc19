/*
 * Pages through the user's sent or received packet records and also checks and removes the user's
 * Alipay binding, reporting all results to one Callback. The constructor fixes the records path
 * once. load stores offset and limit, so refresh, loadMore and retry can work out their page from
 * the last request. bindAli saves the trade number the server hands out in tradeNo and sends it
 * back on a later call made with authorized true. Each reply checks callback first, so nothing
 * reaches the screen after release.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.utils.LogManager;
import com.easemob.redpacketsdk.utils.UserSession;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages through the user's sent (flag 0) or received (flag 1) packets.
 */
public class PacketListModel {
    private final String path;
    private Callback callback;
    /**
     * Offset and limit of the last requested page; loadMore adds them, so after load(0, 12) the
     * next page starts at 12.
     */
    private int offset;
    private int limit = 12;
    /**
     * Trade number from the last status reply that was not authorized; it stays empty until such a
     * reply arrives.
     */
    private String tradeNo = "";

    public PacketListModel(int flag) {
        // Any flag other than 0 picks the received path, so 1 and 7 both list received records.
        path = flag == 0 ? "/records/sent" : "/records/received";
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The screen gets onLoading before the request and onLoaded before either the list or the
     * error, so it can hide its progress in both cases. The reply is parsed with records true,
     * which gives a totals head and record lines.
     */
    public void load(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
        callback.onLoading();
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    callback.onLoaded();
                    callback.onListLoaded(PacketParser.page(data, true));
                }
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    callback.onLoaded();
                    callback.onDataError(code, message);
                }
            }
        }).executeGet(RedPacketUrls.get(path + "?offset=" + offset + "&limit=" + limit));
    }

    public void refresh() {
        // Keeps the current page size but starts again from offset 0.
        load(0, limit);
    }

    public void loadMore() {
        load(offset + limit, limit);
    }

    public void retry() {
        // Asks for the last requested page again; for example, after a failed loadMore from 12 it
        // asks for offset 12 again.
        load(offset, limit);
    }

    /** Reports a problem the screen met with the list. */
    public void submit(String code, String message) {
        // The event is "rp.list." plus the code, so code "timeout" gives "rp.list.timeout". The
        // time is the current epoch milliseconds as text, and the log is only queued until
        // LogManager flushes it.
        LogManager.getInstance().reportError(LogManager.getInstance().createErrorLog("rp.list." + code,
                path, String.valueOf(System.currentTimeMillis()), message, UserSession.getInstance().getUserId()));
    }

    /**
     * Asks whether the user's Alipay account is bound (by the authorization last handed out, once
     * the user has given it): the account's name when it is, otherwise the info to authorize with.
     */
    public void bindAli(boolean authorized) {
        Map<String, String> params = new HashMap<>();
        // When authorized is false, an empty trade_no is sent instead of the saved one.
        params.put("trade_no", authorized ? tradeNo : "");
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // An authorized reply gives the account name through onNotice. Otherwise the new
                // trade number is kept for the follow-up call and the auth info goes to onMessage.
                if (callback != null && data.optBoolean("authorized")) {
                    callback.onNotice(data.optString("ali_user_name"));
                } else if (callback != null) {
                    tradeNo = data.optString("trade_no");
                    callback.onMessage(data.optString("auth_info"));
                }
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    callback.onActionError(code, message);
                }
            }
        }).executeForm(RedPacketUrls.get("/auth/status"), params);
    }

    /** Unbinds the user's Alipay account; the screen is told with an empty account name. */
    public void unbindAli() {
        new JsonRequestHelper(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    // An empty name tells the screen the account is now unbound.
                    callback.onNotice("");
                }
            }

            @Override
            public void onError(String code, String message) {
                if (callback != null) {
                    callback.onActionError(code, message);
                }
            }
        }).executeForm(RedPacketUrls.get("/auth/unbind"), new HashMap<String, String>());
    }

    public void release() {
        callback = null;
    }

    public interface Callback {
        void onListLoaded(java.util.Map<String, Object> packets);

        void onMessage(String message);

        void onNotice(String message);

        void onLoading();

        void onListError(String code, String message);

        void onLoadError(String code, String message);

        void onLoaded();

        void onRequestError(String code, String message);

        void onDataError(String code, String message);

        void onActionError(String code, String message);
    }
}
