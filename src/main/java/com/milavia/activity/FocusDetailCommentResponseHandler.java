/*
 * Loads one page of comments for FocusDetailActivity. It parses the FocusCommentList reply with
 * Gson and appends the items to the activity's comment list, adapter and count label, with pageNum
 * tracking the next page.
 */
package com.milavia.activity;

import com.milavia.beans.FocusCommentList;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class FocusDetailCommentResponseHandler extends JsonResponseHandler {
    final FocusDetailActivity activity;
    FocusDetailCommentResponseHandler(FocusDetailActivity activity1) { activity = activity1; }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The dialog and footer indicator are stopped before parsing, on success and on failure
        // alike.
        activity.loadingDialog.dismiss();
        activity.pullRefresh.onFooterRefreshComplete();
        String str = new String(responseBody);
        FocusCommentList focusCommentList = new Gson().fromJson(str, FocusCommentList.class);
        if (focusCommentList.getRetCode() == 1) {
            // Page 1 means a fresh load, so earlier comments are cleared first.
            if (activity.pageNum == 1) {
                activity.comments.clear();
                activity.commentAdapter.notifyDataSetChanged();
            }
            // pageNum advances only on retCode 1, so a failed page is asked for again.
            activity.pageNum++;
            activity.unusedCount = focusCommentList.getData().getPage_count();
            activity.comments.addAll(focusCommentList.getData().getList());
            activity.commentAdapter.notifyDataSetChanged();
            // This shows the number of loaded comments, not a server total: two pages of 10 show
            // 20.
            activity.commentNumText.setText(new StringBuilder(String.valueOf(activity.comments.size())).toString());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.loadingDialog.dismiss();
        activity.pullRefresh.onFooterRefreshComplete();
    }
}
