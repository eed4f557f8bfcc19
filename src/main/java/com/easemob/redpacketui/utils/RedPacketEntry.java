/*
 * Public facade for the chat: each method forwards to the RedPacketManager singleton, with
 * openRedPacket wrapping the chat's listener in an OpenCallback first. One shared instance is made
 * lazily under the class lock.
 */
package com.easemob.redpacketui.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.ChatSendPacketCallback;

/**
 * The red-packet entry points the chat calls: send, open, records, release.
 */
public class RedPacketEntry {
    private static RedPacketEntry instance;

    public static synchronized RedPacketEntry getInstance() {
        if (instance == null) {
            instance = new RedPacketEntry();
        }
        return instance;
    }

    public void startRedPacket(FragmentActivity activity, int chatType, RedPacketInfo packetInfo, ChatSendPacketCallback callback) {
        RedPacketManager.getInstance().startRedPacket(activity, chatType, packetInfo, callback);
    }

    public void openRedPacket(RedPacketInfo packetInfo, FragmentActivity activity, OpenPacketListener callback) {
        // Wrapping is needed because the manager takes a PresenterCallback, whose four methods
        // match this listener's one for one.
        RedPacketManager.getInstance().openRedPacket(packetInfo, activity, new OpenCallback(callback));
    }

    public void openRecords(Context context) {
        RedPacketManager.getInstance().openRecords(context);
    }

    public void release() {
        // Clears the dialogs, presenters and activity the manager holds, so they are not kept
        // after the chat is done with them.
        RedPacketManager.getInstance().release();
    }

    /**
     * What the chat hears while a packet is opened: showLoading() busy, onDone() done,
     * onPacketOpened(..) and onResult(..) the outcome.
     */
    public interface OpenPacketListener {
        void onPacketOpened(String senderId, String senderName, String amount);

        void showLoading();

        void onDone();

        void onResult(String code, String message);
    }
}
