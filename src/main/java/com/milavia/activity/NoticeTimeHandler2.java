/*
 * Reads a list of notice timeouts in seconds and schedules the first one. It stores the list on
 * the activity, posts message 5 to the activity's handler after that many seconds, and removes
 * that entry so the rest stay queued.
 */
package com.milavia.activity;

import com.milavia.beans.NoticeTimeList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class NoticeTimeHandler2 extends JsonResponseHandler {
    final ChatActivity activity;

    NoticeTimeHandler2(ChatActivity parent) {
        activity = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String str = new String(responseBody);
        FileLogger.logError("", "robin...公告时间返回=" + str);

        Gson gson = new Gson();
        NoticeTimeList list = gson.fromJson(str, NoticeTimeList.class);
        if (list == null || list.getRetCode() != 1) {
            return;
        }

        if (list == null || list.getData2() == null) {
            return;
        }

        activity.pageNumbers = list.getData2().getTimeouts();
        if (activity.pageNumbers != null && activity.pageNumbers.size() > 0) {
            // A first entry of 30 posts message 5 after 30 * 1000 = 30000 ms.
            activity.handler.sendEmptyMessageDelayed(5, activity.pageNumbers.get(0) * 1000);
            activity.pageNumbers.remove(0);
        }
    }

    /**
     * Failures are ignored, so no notice is scheduled.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
