/*
 * Click handler that opens PersonalHomePage for the sender of the stored message, passing
 * EMMessage.getFrom() under the "uid" extra. The message is fixed at construction, so each row
 * binds its own instance.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.hyphenate.chat.EMMessage;

class ProfileClickListener implements View.OnClickListener {
	final MessageAdapter adapter;
	final EMMessage message;

	ProfileClickListener(MessageAdapter messageAdapter, EMMessage msg) {
		adapter = messageAdapter;
		message = msg;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, PersonalHomePage.class);
		intent.putExtra("uid", message.getFrom());
		adapter.context.startActivity(intent);
	}
}
