/*
 * Handles one page of the toy friend list. It closes the loading dialog and stops the refresh or
 * load-more indicator according to initialPage. On retCode 1 it records totalPages, and a
 * non-empty page is appended to friendList and advances pageNum.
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
class ToyResponseHandler extends JsonResponseHandler {
    final ToyMKFragment fragment;

    ToyResponseHandler(ToyMKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Here loadingDialog is dismissed without a null check, so it must be set before a
        // successful response arrives.
        fragment.loadingDialog.dismiss();
        String result = new String(responseBody);
        Gson gson = new Gson();
        SearchFriend searchFriend = gson.fromJson(result, SearchFriend.class);
        // initialPage 1 means a pull-down refresh, so the refresh spinner stops; otherwise
        // load-more stops, whatever the page holds.
        if (fragment.initialPage == 1) {
            fragment.xListView.stopRefresh();
        } else {
            fragment.xListView.stopLoadMore();
        }
        if (searchFriend.getRetCode() == 1) {
            fragment.totalPages = searchFriend.getPage_count();
            // Pages are only ever appended here. An empty page changes nothing but totalPages.
            if (searchFriend.getData().size() > 0) {
                fragment.pageNum++;
                fragment.friendList.addAll(searchFriend.getData());
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // On failure pageNum stays the same, so the same page can be requested again.
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        if (fragment.initialPage == 1) {
            fragment.xListView.stopRefresh();
        } else {
            fragment.xListView.stopLoadMore();
        }
    }
}
