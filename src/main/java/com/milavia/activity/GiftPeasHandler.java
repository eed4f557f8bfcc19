/*
 * Receives the user's pea total for the tapped gift. On retCode 1 it either opens the pay dialog
 * or sends the gift; other codes, bad JSON and network failures do nothing.
 */
package com.milavia.activity;

import com.milavia.beans.GiftBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @description 描述：获取用户的平豆总数
 */
class GiftPeasHandler extends JsonResponseHandler {
	final GiftItemClickListener5 parent;
	final GiftBean bean;

	GiftPeasHandler(GiftItemClickListener5 parent, GiftBean bean) {
		this.parent = parent;
		this.bean = bean;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		String str = new String(response);

		FileLogger.logInfo("", "milo...getTotalPeas()...返回:" + str);
		try {
			JSONObject json = new JSONObject(str);
			int retCode = json.getInt("retCode");

			if (retCode == 1) {
				// The gift's peas must not exceed the total in data. A price of 50 with a total of
				// 30 shows the pay dialog, while 30 with 30 sends the gift.
				if (Integer.parseInt(this.bean.getPeas()) > json
						.getInt("data")) {
					parent.activity.showPayDialog();
				} else {
					parent.activity.sendGift(this.bean);
				}
			}

		}

		catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse,
			Throwable throwable) {
	
	}
}
