/*
 * Takes the notice-bar timing list from the server and starts the first notice timer. The timeouts
 * replace the friend fragment's selectedIndexes, which then serves as a queue of delays in seconds
 * shared with the notice tip handler. The head of the queue is scheduled as empty message 0 on the
 * fragment's handler and then removed. Failures are ignored.
 */
package com.milavia.fragment;

import com.milavia.beans.NoticeTimeList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 公告栏时间 设置 回调（数组 时间间隔）
 */
class NoticeTimeoutResponseHandler extends JsonResponseHandler {
    final HBMKFriendFragment fragment;

    NoticeTimeoutResponseHandler(HBMKFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String result = new String(response);
        FileLogger.logError("", "rowan...公告时间返回=" + result);
        NoticeTimeList noticeTimeList = new Gson().fromJson(result, NoticeTimeList.class);
        // Gson returns null for an empty body, hence the check.
        if (noticeTimeList != null) {
            if (noticeTimeList.getRetCode() == 1) {
                if (noticeTimeList.getData2() != null) {
                    fragment.selectedIndexes = noticeTimeList.getData2().getTimeouts();
                    if (fragment.selectedIndexes != null && fragment.selectedIndexes.size() > 0) {
                        // Example: timeouts [5, 8] schedule message 0 after 5000 ms and leave [8]
                        // for the next step.
                        fragment.handler.sendEmptyMessageDelayed(0, fragment.selectedIndexes.get(0) * 1000);
                        fragment.selectedIndexes.remove(0);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
    }
}
