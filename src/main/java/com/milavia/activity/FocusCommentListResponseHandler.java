/*
 * Parses a FocusComList reply with Gson and merges its data into FocusCommentListActivity's state,
 * on the path chosen by the mode fixed at construction. Both callbacks close the activity's
 * loading dialog.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.beans.FocusComList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Mode 0 appends comments to the visible list, refreshes it and asks for the read ones. Any other
 * mode fills the hidden list and shows the show-all view.
 */
class FocusCommentListResponseHandler extends JsonResponseHandler {
    final FocusCommentListActivity activity;
    final int mode;
    FocusCommentListResponseHandler(FocusCommentListActivity activity1, int flag) { activity = activity1; mode = flag; }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The dialog is closed before parsing, so it goes away even when retCode is not 1.
        activity.loadingDialog.dismiss();
        String str = new String(responseBody);
        FileLogger.logError("", "morgan.....str=" + str);
        FocusComList focusComList = new Gson().fromJson(str, FocusComList.class);
        // A retCode other than 1 leaves both lists and all views unchanged.
        if (focusComList.getRetCode() == 1) {
            if (mode == 0) {
                activity.visibleComments.addAll(focusComList.getData());
                activity.commentAdapter.notifyDataSetChanged();
                // This is chained after the visible list is merged and redrawn, so the follow-up
                // request starts only once this page is shown.
                activity.loadUnreadComments(1);
                return;
            }
            activity.hiddenComments.addAll(focusComList.getData());
            // This code only ever makes the view visible. Since hiddenComments only grows here,
            // the view stays shown once any hidden comment has arrived.
            if (activity.hiddenComments.size() > 0) {
                activity.showAllView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A failure only closes the dialog and keeps the lists as they were.
        activity.loadingDialog.dismiss();
    }
}
