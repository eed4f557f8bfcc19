/*
 * Handles the reply to a balance query made before sending a gift. It compares the gift's price
 * with the pea count the server returns. It then either asks the user to pay or sends the gift,
 * both through the home page reached via the click controller. Failures are ignored.
 */
package com.milavia.activity;

import com.milavia.beans.GiftBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调--获取用户的豆豆数量
 */
class GiftPeasCallback extends JsonResponseHandler {

	final GiftItemClickListener3 controller;
	final GiftBean gift;

	GiftPeasCallback(GiftItemClickListener3 controller, GiftBean gift) {
		this.controller = controller;
		this.gift = gift;
	}

	@Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String str = new String(responseBody);
        FileLogger.logInfo("", "devon...getTotalPeas()...返回:"+str);
        try {
            JSONObject jsonobject = new JSONObject(str);
            int retCode = jsonobject.getInt("retCode");
            if (retCode == 1) {
                // data holds the balance. A gift priced 30 against a balance of 20 opens the pay
                // dialog, while equal values still send the gift.
                int data = jsonobject.getInt("data");
                if(Integer.parseInt(gift.getPeas()) > data) {
                    //提示拥有豆豆数量不足
                    controller.page.showNeedPayDialog();
                } else {//赠送礼物
                    controller.page.sendGift(gift);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
