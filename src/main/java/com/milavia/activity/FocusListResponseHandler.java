/*
 * Handles one page of FocusActivity's new-dynamic feed. It parses the DynamicList reply with Gson,
 * appends the items to newDynamicItems, and caches the raw JSON as CacheDynamic rows of type "3"
 * for the current user. newDynamicPage drives both paging and cache reset.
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

class FocusListResponseHandler extends JsonResponseHandler {
    final FocusActivity activity;
    FocusListResponseHandler(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Both the header and footer indicators are ended, whichever one is running.
        activity.newRefreshView.onHeaderRefreshComplete();
        activity.newRefreshView.onFooterRefreshComplete();
        // This is set even when retCode is not 1, marking that a reply came back.
        activity.newDynamicLoaded = true;
        String str = new String(responseBody);
        DynamicList dynamicList = new Gson().fromJson(str, DynamicList.class);
        if (dynamicList.getRetCode() == 1) {
            // The page count is stored before the empty check, so it updates even when no items
            // arrive.
            activity.newDynamicTotal = dynamicList.getData().getPage_count();
            if (dynamicList.getData().getList() == null || dynamicList.getData().getList().size() <= 0) {
                // An empty later page shows the load-over toast, while an empty first page returns
                // silently.
                if (activity.newDynamicPage != 1) {
                    Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            // Page 1 replaces everything: the list is cleared and this user's type "3" cache rows
            // are deleted, so only the current load stays cached.
            if (activity.newDynamicPage == 1) {
                activity.newDynamicItems.clear();
                activity.newDynamicAdapter.notifyDataSetChanged();
                DataSupport.deleteAll(CacheDynamic.class, "uid=? and type=?", activity.userSession.getUserId(), "3");
            }
            // Each non-empty page becomes its own row with the whole reply, so after two pages
            // there are two rows.
            CacheDynamic cacheDynamic = new CacheDynamic();
            cacheDynamic.setUid(activity.userSession.getUserId());
            cacheDynamic.setDynamic(str);
            cacheDynamic.setType("3");
            cacheDynamic.save();
            // The page advances only after a non-empty page, so an empty or failed page is
            // requested again.
            activity.newDynamicPage++;
            activity.newDynamicItems.addAll(dynamicList.getData().getList());
            activity.newDynamicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.newRefreshView.onHeaderRefreshComplete();
        activity.newRefreshView.onFooterRefreshComplete();
        // A failure keeps the items and page number and logs only the status code.
        FileLogger.logError("", "morgan....dynamic.获取失败 statusCode=" + statusCode);
    }
}
