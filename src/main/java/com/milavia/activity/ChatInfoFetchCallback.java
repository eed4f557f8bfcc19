package com.milavia.activity;

import com.milavia.db.ChatMessageRecord;
import com.milavia.network.RequestCallback.RequestCallbackListener;
import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the profile lookup for the sender of a message from an unknown chat: stores the sender
 * as a chat record and shows the message notification.
 */
class ChatInfoFetchCallback implements RequestCallbackListener {

	final HBMainActivity activity;
	final EMMessage message;

	ChatInfoFetchCallback(HBMainActivity activity, EMMessage message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(String response) {
		FileLogger.logInfo("HBMainActivity", "milo...getChatInfo()...返回:" + response);
		try {
			JSONObject json = new JSONObject(response);
			// Only retCode 1 with at least one hit stores a record; the first hit is the sender.
			if (json.getInt("retCode") == 1) {
				JSONArray array = json.getJSONArray("InfoList");
				if (array.length() > 0) {
					JSONObject data = array.getJSONObject(0);
					ChatMessageRecord record = new ChatMessageRecord();
					// The record links the logged-in user (my_uid) to the sender of this message
					// (uid).
					record.setMy_uid(activity.preferences.getUid());
					record.setUid(message.getFrom());
					// getString and getInt throw on a missing field, so a partial profile saves
					// nothing and shows no notification.
					record.setHead_img(data.getString("head_img"));
					record.setDevice_thumb(data.getString("device_thumb"));
					record.setNickname(data.getString("nickname"));
					record.setSignature(data.getString("signature"));
					record.setSex(data.getInt("sex"));
					record.save();
					// The cached list in the app is kept in step with the saved record.
					activity.app.getChatRecords().add(record);
					// The notification is shown only after the record has been saved and cached.
					activity.notifyInBackground(record, message);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode) {

	}

	@Override
	public void onFinish() {

	}

}
