/*
 * Handles each page reply for the YouTuber list. On any reply it ends both the header and footer
 * refresh animations. On retCode 1 it parses the body with Gson. When page 1 was requested it
 * clears the items first, then appends the new list, stores the page count and advances pageNum
 * for the next request.
 */
package com.milavia.activity;

import com.milavia.beans.YouTuberList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 列表请求结果处理
 */
class YouTuberListHandler extends JsonResponseHandler {

    final YouTuberActivity activity;
    
    YouTuberListHandler(YouTuberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.refreshView.onFooterLoadComplete();
        activity.refreshView.onHeaderRefreshComplete();
        String str = new String(responseBody);
        FileLogger.logError("", "lorin....str="+str);
        Gson gson = new Gson();
        YouTuberList list = gson.fromJson(str, YouTuberList.class);
        if(list.getRetCode() == 1){            
            // pageNum 1 means a refresh or first load, so older rows are dropped before the new
            // ones are added.
            if(activity.pageNum == 1){
                activity.items.clear();
                activity.adapter.notifyDataSetChanged();                
            }
            // Incremented only on success, so a failed page is requested again with the same
            // number.
            activity.pageNum++;
            activity.pageCount = list.getData().getPage_count();
            activity.items.addAll(list.getData().getList());
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.refreshView.onFooterLoadComplete();
        activity.refreshView.onHeaderRefreshComplete();
        FileLogger.logError("", "lorin.....statusCode="+statusCode);
    }

}
