/*
 * HTTP callback for deleting one notification message. On success it parses the body as
 * FocusComList and, only when retCode is 1, removes the entry at the stored position and refreshes
 * the adapter. The loading dialog is dismissed on success and failure alike.
 */
package com.milavia.activity;

import com.milavia.beans.FocusComList;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class DeleteNotifyResponseHandler extends JsonResponseHandler {
    final MsgNotifyActivity activity;
    final int position;

    DeleteNotifyResponseHandler(MsgNotifyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.loadingDialog.dismiss();
        String str = new String(responseBody);
        FocusComList list = new Gson().fromJson(str, FocusComList.class);
        if (list.getRetCode() == 1) {
            // The position was captured when the delete started, so the list must not change
            // before the reply arrives.
            activity.msgList.remove(position);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.loadingDialog.dismiss();
    }
}
