package com.easemob.redpacketui.f;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.ChatSendPacketCallback;
import com.easemob.redpacketui.utils.RedPacketManager;

/**
 * The red-packet entry points the chat calls: send, open, records, release.
 */
public class a_2 {
    private static a_2 instance;

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void a(FragmentActivity activity, int chatType, RedPacketInfo packetInfo, ChatSendPacketCallback callback) {
        RedPacketManager.getInstance().startRedPacket(activity, chatType, packetInfo, callback);
    }

    public void a(RedPacketInfo packetInfo, FragmentActivity activity, OpenPacketListener callback) {
        RedPacketManager.getInstance().openRedPacket(packetInfo, activity, new OpenCallback(callback));
    }

    public void a(Context context) {
        RedPacketManager.getInstance().openRecords(context);
    }

    public void b() {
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
