/*
 * Completes a gift in the voice call once the server accepts it. On retCode 1, the message text
 * announces the gift and its peas, and a Hyphenate text message carrying the gift's fields goes to
 * the chat partner. The gift name is then passed to sendUserMessage in square brackets. Other
 * codes, bad JSON and failures change nothing.
 */
package com.milavia.activity;

import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class GiftSendHandler extends JsonResponseHandler {
	final VoiceCallActivity activity;
	final GiftBean bean;

	GiftSendHandler(VoiceCallActivity activity, GiftBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] AuditResponse) {
		String str = new String(AuditResponse);
		FileLogger.logInfo("VoiceCallActivity", "milo...添加礼物...返回:" + str);


			JSONObject json;
			try {
				json = new JSONObject(str);
				int retCode = json.getInt("retCode");
				if (retCode == 1) {
					activity.msgText
							.setText(activity
									.getResources().getString(
											R.string.gift_send)
									+ bean.getName()+ ","
									+ activity
											.getResources()
											.getString(
													R.string.heroism_value)
									+ "+" + bean.getPeas());

					// The message body is only the gift name. The is_gift flag and the gift's id,
					// peas, name and image url ride along as message attributes.
					EMMessage message = EMMessage
							.createTxtSendMessage(bean.getName(),
									activity.toChatUsername);
					message.setAttribute("is_gift", true);
					message.setAttribute("gift_id",
							bean.getUid());
					message.setAttribute("gift_pea",
							bean.getPeas());
					message.setAttribute("gift_name",
							bean.getName());
					message.setAttribute("gift_url",
							bean.getUrl());
					EMClient.getInstance().chatManager()
							.sendMessage(message);

					activity.sendUserMessage("[" + bean.getName()
							+ "]", 4);

				}

			} catch (JSONException jsonexception) {
				jsonexception.printStackTrace();
			}

		
	
	}

	@Override
	public void onFailure(int statusCode, Header headers[],
			byte abyte0[], Throwable throwable) {

	}
}
