/*
 * Applies one page of recommended friends to the recommend fragment and keeps a local copy in the
 * CacheFriend table. First both list indicators stop and the request's type becomes
 * fragment.category. The Gson-parsed body then sets totalPages and extends friendList. Page 1
 * replaces both the list and the cached rows for that type, narrowed by filterKey when one is set.
 * Each non-empty page adds one cache row holding the raw JSON and advances pageNum. The sign-in
 * button is then shown or hidden.
 */
package com.milavia.fragment;

import android.text.TextUtils;
import android.view.View;

import com.milavia.beans.SearchFriend;
import com.milavia.db.CacheFriend;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;
import org.litepal.crud.DataSupport;

/**
 * 回调接口
 *
 */
class RecommendResponseHandler extends JsonResponseHandler {
    final RecommedMKFragment fragment;
    final String type;

    RecommendResponseHandler(RecommedMKFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        fragment.xListView.stopRefresh();
        fragment.xListView.stopLoadMore();
        // The previous category is kept so an empty first page can tell whether the category
        // changed.
        String previousCategory = fragment.category;
        fragment.category = type;
        String result = new String(responseBody);
        Gson gson = new Gson();
        SearchFriend searchFriend = gson.fromJson(result, SearchFriend.class);
        if (searchFriend.getRetCode() == 1) {
            fragment.totalPages = searchFriend.getPage_count();
            if (searchFriend.getData().size() > 0) {
                if (fragment.pageNum == 1) {
                    fragment.friendList.clear();
                    fragment.adapter.notifyDataSetChanged();
                    //如果有搜索，当第一页，而且不为空，删除quanbu，按搜索key删除，否则就全部删除
                    if (!TextUtils.isEmpty(fragment.filterKey)) {
                        DataSupport.deleteAll(CacheFriend.class, "type=? and filterKey=?", type, fragment.filterKey);
                    } else {
                        DataSupport.deleteAll(CacheFriend.class, "type=?", type);
                    }

                }
                // Every saved row stores the whole response text. A type with three loaded pages
                // therefore holds three rows until the next non-empty page 1 deletes them.
                if (!TextUtils.isEmpty(fragment.filterKey)) {
                    CacheFriend cacheUser = new CacheFriend();
                    cacheUser.setType(type);
                    cacheUser.setFilterKey(fragment.filterKey);
                    cacheUser.setFriendInfo(result);
                    cacheUser.save();
                } else {
                    CacheFriend cacheUser = new CacheFriend();
                    cacheUser.setType(type);
                    cacheUser.setFriendInfo(result);
                    cacheUser.save();
                }
                fragment.pageNum++;
                fragment.friendList.addAll(searchFriend.getData());
                fragment.adapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the list only when the type differs from
                // the category shown before this response.
                if (!type.equals(previousCategory) && fragment.pageNum == 1) {
                    fragment.friendList.clear();
                    fragment.adapter.notifyDataSetChanged();
                }
            }
            // The button shows only when isSignIn is 0 and the fragment's current type is "rl". It
            // reads fragment.type, not the type this response was requested with.
            if (searchFriend.getIsSignIn() == 0 && "rl".equals(fragment.type)) {
                fragment.signButton.setVisibility(View.VISIBLE);
            } else {
                fragment.signButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        fragment.xListView.stopRefresh();
        fragment.xListView.stopLoadMore();
    }
}
