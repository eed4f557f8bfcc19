/*
 * Keeps one shared Volley queue and the listener objects the SDK looks up, all held by the single
 * instance that getInstance returns. RedPacket.initRedPacket calls init before the SDK sends
 * anything. addToRequestQueue stamps each request with a tag, so cancelAll can drop every pending
 * request that shares it, as PacketActionModel.stop does with its own tag.
 */
package com.easemob.redpacketsdk;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Owns the Volley queue the red-packet requests go through and the app callbacks the SDK screens
 * report to.
 */
public class RequestQueueManager {
    /**
     * Created on the first getInstance call; getInstance is synchronized so two threads cannot
     * each create a manager.
     */
    private static RequestQueueManager instance;
    private RequestQueue requestQueue;
    private AppCallback callback;
    private DialogCloseCallback dialogCloseCallback;
    private MessageListener messageListener;
    private GroupMemberListener groupMemberListener;
    private SendPacketCallback sendPacketCallback;

    public static synchronized RequestQueueManager getInstance() {
        if (instance == null) {
            instance = new RequestQueueManager();
        }
        return instance;
    }

    /**
     * Only the first call builds the queue, so repeated init calls keep pending requests; the
     * application context keeps the queue from holding on to an Activity.
     */
    public void init(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
    }

    /**
     * init must have run first, or requestQueue is still null here.
     */
    public void addToRequestQueue(Request<?> request, String tag) {
        request.setTag(tag);
        requestQueue.add(request);
    }

    public void cancelAll(String tag) {
        requestQueue.cancelAll(tag);
    }

    public AppCallback getCallback() {
        return callback;
    }

    public DialogCloseCallback getDialogCloseCallback() {
        return dialogCloseCallback;
    }

    public MessageListener getMessageListener() {
        return messageListener;
    }

    public GroupMemberListener getGroupMemberCallback() {
        return groupMemberListener;
    }

    public void setGroupMemberListener(GroupMemberListener listener) {
        this.groupMemberListener = listener;
    }

    public SendPacketCallback getSendPacketCallback() {
        return sendPacketCallback;
    }

    public void setSendPacketCallback(SendPacketCallback callback) {
        this.sendPacketCallback = callback;
    }

    /** What an advert packet asks of the app: money received, share, open the sponsor's page. */
    public interface AppCallback {
        void onMoneyReceived(String amount);

        void onShare(Activity activity, String title, String content, String url);

        void onAdClick(Activity activity, String url, String sponsorName);
    }

    public interface DialogCloseCallback {
        void onDialogClose();
    }

    /** Told the order info of each payment the SDK starts. */
    public interface MessageListener {
        void onMessage(String orderInfo);
    }
}
