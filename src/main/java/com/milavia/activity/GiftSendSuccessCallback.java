/*
 * Handles the server reply to sending a gift from the personal home page. When retCode is 1 it
 * shows a toast naming the gift and sends a chat text message to the target user with the gift's
 * id, price, name and URL as attributes. It then posts a user message through the page. Other
 * codes and failures produce no visible effect.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 给朋友赠送礼物回调,并得到构造一个礼物消息
 * 
 */
class GiftSendSuccessCallback extends JsonResponseHandler {

	final PersonalHomePage page;

	final GiftBean gift;

	GiftSendSuccessCallback(PersonalHomePage page, GiftBean gift) {
		this.page = page;
		this.gift = gift;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String gifts = new String(responseBody);
		FileLogger.logInfo("PersonalHomePage",
				"devon...添加礼物...返回:" + gifts);
		try {
			JSONObject jsonObject = new JSONObject(gifts);
			int retCode = jsonObject.getInt("retCode");
			if (retCode == 1) {
				// The gift name is passed as the single format argument to the localized prompt
				// string.
				String promptTxt = String.format(
						page.getResources().getString(
								R.string.chat_send_gift_promt), gift.getName());
				Toast.makeText(page, promptTxt, Toast.LENGTH_LONG).show();
				// 发送礼物给目标用户
				EMMessage message = EMMessage.createTxtSendMessage(
						gift.getName(), page.targetUid);
				// The message body holds only the gift name; the is_gift attribute is what sets it
				// apart from an ordinary text message.
				message.setAttribute("is_gift", true);
				message.setAttribute("gift_id", gift.getUid());
				message.setAttribute("gift_pea", gift.getPeas());
				message.setAttribute("gift_name", gift.getName());
				message.setAttribute("gift_url", gift.getUrl());
				EMClient.getInstance().chatManager().sendMessage(message);
				String usrMsg = page.getString(R.string.charm_rich_send_gift)
						+ ":" + gift.getName();
				page.sendUserMsg(usrMsg);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
