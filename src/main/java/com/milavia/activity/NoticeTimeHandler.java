/*
 * Handles the notice-tips reply: the body is parsed with Gson into NoticeTimeList, and only
 * retCode 1 with a non-null data2 goes on. A tip that differs from the one in the session is saved
 * and shown in the scrolling notice view; in both branches the head of pageNumbers, if any,
 * schedules handler message 5 and is removed. Exceptions are printed and dropped, and failures are
 * ignored.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.beans.NoticeTimeList;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class NoticeTimeHandler extends JsonResponseHandler {
    final ChatActivity activity;
    NoticeTimeHandler(ChatActivity act) {
        activity = act;
    }
    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] res) {
        String strResult = new String(res);
        try {
            NoticeTimeList noticeTimeList = new Gson().fromJson(strResult, NoticeTimeList.class);
            if (noticeTimeList.getRetCode() == 1) {
                if(noticeTimeList.getData2() != null) {
                    String mNotice = noticeTimeList.getData2().getTips();
                    // Comparing with the stored tip keeps an unchanged tip from being shown again,
                    // while the else branch still advances the timer.
                    if (!activity.session.getNoticeTips().equals(mNotice)) {// 提示更新后才执行
                        activity.session.setNoticeTips(mNotice);
                        activity.horizontalScroll.setVisibility(View.VISIBLE);
                        activity.danGunView.showNotice(mNotice);
                        if(activity.pageNumbers != null && activity.pageNumbers.size() > 0) {
                            // Each entry counts seconds: a head of 30 posts message 5 after 30000
                            // ms, and removing it lets the next reply use the following entry.
                            activity.handler.sendEmptyMessageDelayed(5, activity.pageNumbers.get(0) * 1000);
                            activity.pageNumbers.remove(0);
                        }
                    } else if(activity.pageNumbers != null && activity.pageNumbers.size() > 0) {
                        activity.handler.sendEmptyMessageDelayed(5, activity.pageNumbers.get(0) * 1000);
                        activity.pageNumbers.remove(0);
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // 请求失败
    }
}
