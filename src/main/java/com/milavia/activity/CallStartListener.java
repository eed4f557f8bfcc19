/*
 * Handles the user's choice in the call confirmation dialog opened by GiftRequestCallback. It
 * starts an outgoing voice or video call activity toward the home page's target user. The call
 * type comes from the parent callback, while the interval and prompt come from the server reply.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.dialog.ConfirmDialog;

class CallStartListener implements ConfirmDialog.ConfirmDialogListener {

	final GiftRequestCallback parent;
	final int interval;
	final String prompt;

	CallStartListener(GiftRequestCallback parent,int interval,String prompt) {
		this.parent = parent;
		this.interval = interval;
		this.prompt = prompt;
	}

	@Override
	public void onCallChoice(int num) {
		// Only choice 2 starts a call; any other value does nothing here.
		if (num == 2) {
			if (parent.callType == 0) {// 点击的音频图标
				Intent intent = new Intent(parent.page,VoiceCallActivity.class);
				intent.putExtra("toChatUsername", parent.page.targetUid);
				intent.putExtra("isComingCall", false);
				intent.putExtra("interval", interval);
				intent.putExtra("prompt", prompt);
				parent.page.startActivity(intent);
			} else {// 点击的是视频图标
				Intent intent = new Intent(parent.page,VideoCallActivity.class);
				intent.putExtra("toChatUsername", parent.page.targetUid);
				intent.putExtra("isComingCall", false);
				intent.putExtra("interval", interval);
				intent.putExtra("prompt", prompt);
				parent.page.startActivity(intent);
			}
		}

	}

}
