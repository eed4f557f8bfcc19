/*
 * Response handler for the add-friend request. It parses the reply as JSON only to make sure it is
 * well formed, and logs the raw text. Failures are silently ignored.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class AddFriendCallback extends JsonResponseHandler{
    final ChatActivity activity;
    AddFriendCallback(ChatActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        String str = new String(binaryData);
        try {
            // The parsed object is never read; a reply that is not JSON skips the log line and
            // only prints the exception.
            JSONObject obj = new JSONObject(str);
            FileLogger.logInfo("ChatActivity", "morgan...添加好友成功返回:" + str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

    }
}
