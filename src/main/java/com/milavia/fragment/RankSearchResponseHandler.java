/*
 * Applies one page of rank search results to the fragment. The request's type is stored in
 * fragment.tag and both refresh indicators are ended. The Gson-parsed body then updates
 * lastPosition and searchFriends. Page 1 replaces the list, later pages append, and each non-empty
 * page advances pageNum by one.
 */
package com.milavia.fragment;

import com.milavia.beans.SearchFriend;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 回调接口
 *
 */
class RankSearchResponseHandler extends JsonResponseHandler {
    final RankListMKFragment fragment;
    final String type;

    RankSearchResponseHandler(RankListMKFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        FileLogger.logError("", "jordan=========数据返回=============");
        // The old tag is kept so the empty-page branch can tell whether the category changed.
        Object previousTag = fragment.tag;
        fragment.tag = type;
        fragment.refreshView.finishFooterRefresh();
        fragment.refreshView.finishHeaderRefresh();
        String result = new String(responseBody);
        Gson gson = new Gson();
        SearchFriend searchFriend = gson.fromJson(result, SearchFriend.class);
        // Other retCode values leave the list and the counters unchanged.
        if (searchFriend.getRetCode() == 1) {
            fragment.lastPosition = searchFriend.getPage_count();
            if (searchFriend.getData().size() > 0) {
                // For example, after a header refresh pageNum is 1. The list is cleared, filled
                // with page 1, and pageNum becomes 2.
                if (fragment.pageNum == 1) {
                    fragment.searchFriends.clear();
                    fragment.friendAdapter.notifyDataSetChanged();
                }
                fragment.searchFriends.addAll(searchFriend.getData());
                fragment.friendAdapter.notifyDataSetChanged();
                fragment.pageNum++;
            } else {
                // An empty first page empties the list only when the type differs from
                // the previous fragment.tag.
                if (!type.equals(previousTag) && fragment.pageNum == 1) {
                    fragment.searchFriends.clear();
                    fragment.friendAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        fragment.refreshView.finishFooterRefresh();
        fragment.refreshView.finishHeaderRefresh();
    }
}
