/*
 * Handles the reply to a remark update: the loading dialog closes on any reply, and on retCode 1
 * the remark goes to the database and to the app's cached chat records before the screen finishes.
 */
package com.milavia.activity;

import android.content.ContentValues;
import android.widget.Toast;

import com.milavia.db.ChatMessageRecord;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Result of saving a friend's remark: on success the stored and cached chat record of that friend
 * take the new remark and the screen closes; otherwise the server message is shown.
 */
class NicknameRemarkResponseHandler extends JsonResponseHandler {

	final NicknameRemarkActivity activity;
	final String remark;

	NicknameRemarkResponseHandler(NicknameRemarkActivity activity, String remark) {
		this.activity = activity;
		this.remark = remark;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] body) {
		activity.loadingDialog.dismiss();
		String result = new String(body);
		FileLogger.logInfo("NicknameRemarkActivity", "dev...uploaduserinfo()...返回:" + result);
		try {
			JSONObject json = new JSONObject(result);
			if (json.getInt("retCode") == 1) {
				ContentValues values = new ContentValues();
				values.put("nickremark", remark);
				// Updates every stored record whose uid is the friend's, and the loop below does
				// the same in memory so the cache matches the database.
				DataSupport.updateAll(ChatMessageRecord.class, values, "uid=?", activity.friendUid);
				for (int i = 0; i < activity.app.getChatRecords().size(); i++) {
					ChatMessageRecord record = (ChatMessageRecord) activity.app.getChatRecords().get(i);
					if (activity.friendUid.equals(record.getUid())) {
						record.setNickremark(remark);
					}
				}
				activity.finish();
			} else {
				Toast.makeText(activity, json.getString("retMessage"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// Malformed JSON also leaves the screen open, with the dialog already dismissed.
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
		// A failed request leaves the screen open with nothing saved.
		activity.loadingDialog.dismiss();
	}

}
