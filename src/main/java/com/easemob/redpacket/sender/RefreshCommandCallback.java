package com.easemob.redpacket.sender;

import com.hyphenate.EMCallBack;

/**
 * Once the "packet opened" command reached the sender, refreshes the chat to show the notice.
 */
final class RefreshCommandCallback implements EMCallBack, Runnable {
    final PacketActionCallback callback;

    RefreshCommandCallback(PacketActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // The adapter may only be touched on the UI thread, so the refresh is posted to the
        // activity rather than run here.
        callback.activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        callback.adapter.notifyDataSetChanged();
    }

    /**
     * A failed command leaves the chat unrefreshed; nothing is retried.
     */
    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
