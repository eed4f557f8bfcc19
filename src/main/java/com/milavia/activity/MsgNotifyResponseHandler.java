/*
 * HTTP callback for the paged notification list. Either outcome ends the header and footer refresh
 * and dismisses the loading dialog. A parsed reply with retCode 1 and a non-empty list replaces
 * the messages when pageNum is 1, or appends them otherwise, and then advances pageNum. An empty
 * list on a later page shows a load-over toast.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.beans.MsgNotifyList;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class MsgNotifyResponseHandler extends JsonResponseHandler {
    final MsgNotifyActivity activity;

    MsgNotifyResponseHandler(MsgNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        activity.loadingDialog.dismiss();
        String str = new String(responseBody);
        FileLogger.logError("", "dev...fans=" + str);
        MsgNotifyList msgNotifyList = new Gson().fromJson(str, MsgNotifyList.class);
        if (msgNotifyList != null && msgNotifyList.getRetCode() == 1) {
            if (msgNotifyList.getData().getList() != null && msgNotifyList.getData().getList().size() > 0) {
                // Page 1 comes from the first load or a pull-down refresh, so old messages are
                // cleared before the new ones are added.
                if (activity.pageNum == 1) {
                    activity.msgList.clear();
                    activity.adapter.notifyDataSetChanged();
                }
                // Advances only when a page had data, for example from 1 to 2 after the first
                // page; an empty reply leaves it unchanged.
                activity.pageNum++;
                activity.msgList.addAll(msgNotifyList.getData().getList());
                activity.adapter.notifyDataSetChanged();
            } else if (activity.pageNum != 1) {
                Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.loadingDialog.dismiss();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
    }
}
