package com.milavia.utils;

import com.hyphenate.EMCallBack;

/**
 * After the "red packet opened" notice reached the group, shows it in the open chat.
 */
final class GroupPacketOpenedCallback implements EMCallBack, Runnable {
	final RedPacketSendCallback callback;

	GroupPacketOpenedCallback(RedPacketSendCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess() {
		callback.activity.runOnUiThread(this);
	}

	@Override
	public void run() {
		callback.adapter.notifyDataSetChanged();
	}

	@Override
	public void onError(int code, String error) {
	}

	@Override
	public void onProgress(int progress, String status) {
	}
}
