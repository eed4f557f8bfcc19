/*
 * Handles one page of the VIP friend list. It closes the loading dialog if present and stops the
 * refresh or load-more indicator according to initialPage. On retCode 1 it records totalPages, and
 * a non-empty page is appended to friendList and advances pageNum by one.
 */
package com.milavia.fragment;

import com.milavia.beans.SearchFriend;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 回调接口
 *
 */
class VipResponseHandler extends JsonResponseHandler {
    final VipMKFragment fragment;

    VipResponseHandler(VipMKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Both callbacks check loadingDialog for null, so a request sent with no dialog still
        // completes.
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        String result = new String(responseBody);
        Gson gson = new Gson();
        SearchFriend searchFriend = gson.fromJson(result, SearchFriend.class);
        // initialPage 1 marks a refresh, so its indicator stops; otherwise the load-more
        // indicator stops, whatever the page holds.
        if (fragment.initialPage == 1) {
            fragment.xListView.stopRefresh();
        } else {
            fragment.xListView.stopLoadMore();
        }
        // Any other retCode leaves the list and counters unchanged.
        if (searchFriend.getRetCode() == 1) {
            fragment.totalPages = searchFriend.getPage_count();
            // Pages are only appended here, never cleared. An empty page leaves pageNum as it is,
            // so the next load-more asks for the same page.
            if (searchFriend.getData().size() > 0) {
                fragment.pageNum++;
                fragment.friendList.addAll(searchFriend.getData());
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        // On failure pageNum does not move, so a retry requests the same page.
        if (fragment.initialPage == 1) {
            fragment.xListView.stopRefresh();
        } else {
            fragment.xListView.stopLoadMore();
        }
    }
}
