/*
 * Send callback for a message row. On success it posts SendSuccessUiUpdater to the UI thread, and
 * on error it posts HideViewRunnable there, so the view changes run on the UI thread whichever
 * thread calls back. Progress reports are ignored.
 */
package com.milavia.adapter;

import com.hyphenate.EMCallBack;

class ProgressHolder implements EMCallBack {
	final MessageAdapter adapter;
	final MessageAdapter.ViewHolder holder;

	ProgressHolder(MessageAdapter messageAdapter, MessageAdapter.ViewHolder viewHolder) {
		adapter = messageAdapter;
		holder = viewHolder;
	}

	@Override
	public void onSuccess() {
		adapter.activity.runOnUiThread(new SendSuccessUiUpdater(this));
	}

	@Override
	public void onError(int code, String error) {
		adapter.activity.runOnUiThread(new HideViewRunnable(this));
	}

	@Override
	public void onProgress(int progress, String status) {
	}
}
