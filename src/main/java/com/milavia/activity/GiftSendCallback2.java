/*
 * Handles the server reply after a gift is added during a video call. On retCode 1 it shows the
 * gift name and its value in messageText and sends the chat peer a Hyphenate text message that
 * carries the gift's fields as attributes. It then passes the bracketed gift name to addUserMsg
 * with type 4. Other replies and failures change nothing.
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

class GiftSendCallback2 extends JsonResponseHandler {
    final VideoCallActivity activity;
    final GiftBean bean;

    GiftSendCallback2(VideoCallActivity activity, GiftBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onRequestSuccess(int statusCode, Header[] headers, byte[] body) {
        String content = new String(body);
        FileLogger.logInfo("VideoCallActivity", "jorin...添加礼物...返回:" + content);
        JSONObject response = null;

        try {
            response = new JSONObject(content);
            // A missing or non-integer retCode throws JSONException, which is caught below and
            // only printed.
            int retCode = response.getInt("retCode");
            if (retCode == 1) {
                this.activity.messageText.setText(this.activity.getResources().getString(R.string.gift_send) + this.bean.getName() + "," + this.activity.getResources().getString(R.string.heroism_value) + "+" + this.bean.getPeas());
                // The message text is the gift name and it goes to the current chat user; the
                // attributes carry the gift's id, peas, name and URL together with the is_gift
                // flag.
                EMMessage message = EMMessage.createTxtSendMessage(this.bean.getName(), this.activity.toChatUsername);
                message.setAttribute("is_gift", true);
                message.setAttribute("gift_id", this.bean.getUid());
                message.setAttribute("gift_pea", this.bean.getPeas());
                message.setAttribute("gift_name", this.bean.getName());
                message.setAttribute("gift_url", this.bean.getUrl());
                EMClient.getInstance().chatManager().sendMessage(message);
                this.activity.addUserMsg("[" + this.bean.getName() + "]", 4);
            } else {
                response.getString("retMessage");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
    }
}
