/*
 * Handles one page of FocusActivity's my-focus feed. It parses the DynamicList reply with Gson,
 * appends the items to myFocusItems, and caches the raw JSON as CacheDynamic rows of type "2" for
 * the current user. myFocusPage drives both paging and cache reset.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.beans.DynamicList;
import com.milavia.db.CacheDynamic;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;
import org.litepal.crud.DataSupport;

class FocusDynamicListResponseHandler extends JsonResponseHandler {
    final FocusActivity activity;
    FocusDynamicListResponseHandler(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Both the header and footer indicators are ended, whichever one is running.
        activity.myRefreshView.onHeaderRefreshComplete();
        activity.myRefreshView.onFooterRefreshComplete();
        // This is set even when retCode is not 1, marking that a reply came back.
        activity.myFocusLoaded = true;
        String str = new String(responseBody);
        DynamicList dynamicList = new Gson().fromJson(str, DynamicList.class);
        if (dynamicList.getRetCode() == 1) {
            // The page count is stored before the empty check, so it updates even when no items
            // arrive.
            activity.myFocusTotal = dynamicList.getData().getPage_count();
            if (dynamicList.getData().getList() == null || dynamicList.getData().getList().size() <= 0) {
                // An empty first page is silent. An empty later page tells the user there is
                // nothing more.
                if (activity.myFocusPage != 1) {
                    Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            // Page 1 replaces everything: the list is cleared and this user's type "2" cache rows
            // are deleted. The cache therefore holds only the pages of the current load.
            if (activity.myFocusPage == 1) {
                activity.myFocusItems.clear();
                activity.myFocusAdapter.notifyDataSetChanged();
                DataSupport.deleteAll(CacheDynamic.class, "uid=? and type=?", activity.userSession.getUserId(), "2");
            }
            // Each non-empty page becomes its own row holding the whole reply, so after pages 1 to
            // 3 there are three rows.
            CacheDynamic cacheDynamic = new CacheDynamic();
            cacheDynamic.setUid(activity.userSession.getUserId());
            cacheDynamic.setDynamic(str);
            cacheDynamic.setType("2");
            cacheDynamic.save();
            // The page advances only after a non-empty page, so an empty or failed page is
            // requested again.
            activity.myFocusPage++;
            activity.myFocusItems.addAll(dynamicList.getData().getList());
            activity.myFocusAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.myRefreshView.onHeaderRefreshComplete();
        activity.myRefreshView.onFooterRefreshComplete();
        // A failure keeps the items and page number and logs only the status code.
        FileLogger.logError("", "morgan....dynamic.获取失败 statusCode=" + statusCode);
    }
}
