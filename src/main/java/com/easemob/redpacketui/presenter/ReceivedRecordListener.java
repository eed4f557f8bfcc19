package com.easemob.redpacketui.presenter;

import android.view.View;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Taps on the Alipay account of the received-records header.
 */
public interface ReceivedRecordListener {
    /**
     * Both get the tapped view and the header's RedPacketInfo.
     */
    void onBindAliClick(View view, RedPacketInfo info);

    void onUnbindAliClick(View view, RedPacketInfo info);
}
