/*
 * UI-thread step after a successful send: it hides the row's progress bar while keeping its space
 * in the layout, then redraws the whole message list.
 */
package com.milavia.adapter;

import android.view.View;

class SendSuccessUiUpdater implements Runnable {
	final ProgressHolder task;

	SendSuccessUiUpdater(ProgressHolder progressHolder) {
		task = progressHolder;
	}

	@Override
	public void run() {
		task.holder.progressBar.setVisibility(View.INVISIBLE);
		task.adapter.notifyDataSetChanged();
	}
}
