package com.milavia.utils;

import android.widget.TextView;

import com.milavia.db.ChatMessageRecord;
import com.milavia.hackbuteer.PlayMusicApplication;

/**
 * Shows a chat member by nickname when the chat list knows the user.
 */
public class UserUtils {

	public static void setUserNick(String username, TextView textView) {
		for (ChatMessageRecord record : PlayMusicApplication.getInstance().getChatRecords()) {
			if (username.equals(record.getUid())) {
				textView.setText(record.getNickname());
				return;
			}
		}
		textView.setText(username);
	}
}
