/*
 * Compares the notice-bar text from the server with the cached text. If they differ, the scroll
 * view is shown and the new text goes to the notice view. Either way, the next delay in
 * selectedIndexes, in seconds, is scheduled as handler message 0 and removed from the queue. Any
 * exception while parsing or applying the reply is caught and printed, which leaves the remaining
 * steps undone.
 */
package com.milavia.fragment;

import android.view.View;

import com.milavia.beans.NoticeTimeList;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 公告栏 内容是否更新接口（根据返回 判断 公告栏 动画间隔 时间）
 */
class NoticeTipResponseHandler extends JsonResponseHandler {
    final HBMKFriendFragment fragment;

    NoticeTipResponseHandler(HBMKFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String result = new String(response);
        try {
            NoticeTimeList noticeTip = new Gson().fromJson(result, NoticeTimeList.class);
            if (noticeTip.getRetCode() == 1) {
                if (noticeTip.getData2() != null) {
                    String data = noticeTip.getData2().getTips();
                    //如果本地字符串与网络返回字符串不同，则更新公告
                    if (!fragment.cacheManager.getNoticeTips().equals(data)) {
                        fragment.horizontalScrollView.setVisibility(View.VISIBLE);
                        fragment.danGunView.setTips(data);
                        if (fragment.selectedIndexes != null && fragment.selectedIndexes.size() > 0) {
                            // Example: the queue [10, 20] posts message 0 after 10000 ms and
                            // leaves [20].
                            fragment.handler.sendEmptyMessageDelayed(0, fragment.selectedIndexes.get(0) * 1000);
                            fragment.selectedIndexes.remove(0);
                        }
                    } else {
                        if (fragment.selectedIndexes != null && fragment.selectedIndexes.size() > 0) {
                            // Uses the same scheduling when the text is unchanged, so the queue
                            // advances whether or not the text changed.
                            fragment.handler.sendEmptyMessageDelayed(0, fragment.selectedIndexes.get(0) * 1000);
                            fragment.selectedIndexes.remove(0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
    }
}
