/*
 * Callback for the server's gift-send request. It always dismisses the loading dialog. When
 * retCode is 1, it builds a Hyphenate text message whose body is the gift name, addressed to the
 * chat peer. It tags the message with the gift's attributes and reports a status line to the
 * server. It then sends the message, appends it to the open conversation and refreshes the list.
 * Other retCodes and parse errors send nothing.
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

class GiftSendCallback extends JsonResponseHandler{
    final ChatActivity activity;
    final GiftBean gift;
    GiftSendCallback(ChatActivity activity, GiftBean gift){
        this.activity = activity;
        this.gift = gift;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        // Dismissed before parsing, so the dialog closes even when the reply is not valid JSON.
        activity.loadingDialog.dismiss();
        String str = new String(binaryData);
        FileLogger.logInfo("ChatActivity", "morgan...添加礼物...返回:" + str);
        try {
            JSONObject obj = new JSONObject(str);
            int retCode = obj.getInt("retCode");
            String retMessage = obj.getString("retMessage");
            // Only retCode 1 reaches the chat SDK, so a rejected charge never produces a gift
            // message.
            if(retCode == 1){
                EMMessage message = null;
                //文本消息
                message = EMMessage.createTxtSendMessage(gift.getName(),
                        activity.peerId);
                // is_gift and the gift_* attributes travel with the text, so the receiving side
                // can render a gift instead of plain text.
                message.setAttribute("is_gift", true);
                message.setAttribute("gift_id", gift.getUid());
                message.setAttribute("gift_pea", gift.getPeas());
                message.setAttribute("gift_name", gift.getName());
                message.setAttribute("gift_url", gift.getUrl());
                String alert_text = activity.getString(R.string.charm_rich_send_gift) + ":" +  gift.getName();
                // The status line sent to the server is the gift name in square brackets with type
                // 4, for example "[Rose]" for a gift named Rose.
                activity.sendStatusToServer("[" + gift.getName() + "]" , 4);
                // The message is sent before it is appended, and the refresh runs last so the new
                // gift shows and the list scrolls to it.
                EMClient.getInstance().chatManager().sendMessage(message);
                activity.conversation.appendMessage(message);
                activity.messageAdapter.refreshAndScroll();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        activity.loadingDialog.dismiss();
    }
}
