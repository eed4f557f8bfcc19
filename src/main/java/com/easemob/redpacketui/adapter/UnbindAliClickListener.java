/*
 * Click handler for the bound-Alipay area in the received-records header; on a tap it passes the
 * view and the header's RedPacketInfo to the owning adapter's listener.
 */
package com.easemob.redpacketui.adapter;

import android.view.View;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

class UnbindAliClickListener implements View.OnClickListener {
    final RedPacketInfo info;
    final ReceivedRecordAdapter adapter;

    UnbindAliClickListener(ReceivedRecordAdapter adapter, RedPacketInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onUnbindAliClick(v, info);
    }
}
