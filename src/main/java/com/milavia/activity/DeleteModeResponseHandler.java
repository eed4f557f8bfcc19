/*
 * Response handler for a mode-delete request. On success it only logs the parsed retCode and
 * message. On failure, a body of exactly "1" makes the activity delete the mode with the stored
 * id.
 */
package com.milavia.activity;

import android.util.Log;

import com.milavia.beans.UserMsg;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class DeleteModeResponseHandler extends JsonResponseHandler {
    final CustomListActivity activity;
    final String itemId;

    DeleteModeResponseHandler(CustomListActivity parent, String id) {
        activity = parent;
        itemId = id;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] r) {
        String response = new String(r);
        Gson gson = new Gson();
        UserMsg userMsg = gson.fromJson(response, UserMsg.class);

        Log.e("删除模式成功", "======" + userMsg.getRetCode() + "====" + userMsg.getRetMessage());
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] r, Throwable error) {
        if (r != null) {
            String str = new String(r);
            // The raw body is compared as text, so "1" must be the whole body, with no whitespace
            // or JSON around it.
            if ("1".equals(str)) {
                activity.deleteMode(itemId);
            } else if ("-100".equals(str)) {
            }
        }
    }
}
