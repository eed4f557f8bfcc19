/*
 * Callback for the report request. When the server's retCode is 1, it asks through a confirm
 * dialog whether to also blacklist the reported peer.
 */
package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class ReportCallback extends JsonResponseHandler{
    final ChatActivity activity;
    ReportCallback(ChatActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        String str = new String(binaryData);
        // Gson maps the whole reply onto UserMsg; only getRetCode is read here.
        UserMsg user_msg = new Gson().fromJson(str, UserMsg.class);
        if (user_msg.getRetCode() == 1) {
            ConfirmDialog dialog = new ConfirmDialog(activity, R.style.dialog,
                    activity.getResources().getString(R.string.chat_add_black),
                    activity.getResources().getString(R.string.Move_into_the_blacklist_new_seccuse),
                    activity.getResources().getString(R.string.dialog_workout_btn),
                    activity.getResources().getString(R.string.cancel));
            // BlacklistConfirmListener acts only on option 1, which blacklists and deletes the
            // friend; the other button just closes the dialog.
            dialog.setListener(new BlacklistConfirmListener(this));
            dialog.show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

    }
}
