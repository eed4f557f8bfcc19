/*
 * Handles the reply to the friend-category request by filling the friend fragment's pager. On
 * success it caches the raw JSON and parses it with Gson. For a return code of 1 it builds one
 * child fragment per menu entry and appends them to the fragment's fragments list. It then
 * refreshes the pager adapter and tab bar and selects page 0. On failure it closes the loading
 * dialog and calls loadCategories again when the error body is exactly "1".
 */
package com.milavia.fragment;

import com.milavia.beans.FriendsCategory;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class MKFriendResponseHandler extends JsonResponseHandler {

    final HBMKFriendFragment friendFragment;

    MKFriendResponseHandler(HBMKFriendFragment friendFragment) {
        this.friendFragment = friendFragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        // Set before any parsing, so the flag is true even if the body later fails to parse.
        friendFragment.categoriesLoaded = true;
        friendFragment.loadingDialog.dismiss();

        String categories = new String(response);
        // The raw string is cached before the return code is checked, so a reply with any return
        // code is saved.
        friendFragment.cacheManager.saveCategories(categories);

        Gson gson = new Gson();
        FriendsCategory category = gson.fromJson(categories, FriendsCategory.class);
        if (category.getRetCode() == 1) {
            friendFragment.categories.addAll(category.getData2());
            // The size test runs after appending, so entries already in categories still lead to
            // the pager rebuild below even when data2 is empty.
            if (friendFragment.categories.size() > 0) {
                int size = category.getData2().size();
                for (int i = 0; i < size; i++) {
                    FriendsCategory.MenuData bean = category.getData2().get(i);
                    String filterKey = "";
                    FriendsCategory.MenuData.FilterData filter = bean.getFilter();
                    if (filter != null) {
                        filterKey = filter.getType();
                    }
                    // Entries of type "phb" become a RankListMKFragment, which is also kept in
                    // rankFragment; every other type becomes a RecommedMKFragment. Both get the
                    // entry's list, its filter type (empty when the entry has no filter) and the
                    // entry type.
                    if ("phb".equals(bean.getType())) {
                        friendFragment.rankFragment = new RankListMKFragment();
                        friendFragment.rankFragment.setMenuData(bean.getList(), filterKey, bean.getType());
                        friendFragment.fragments.add(friendFragment.rankFragment);
                    } else {
                        RecommedMKFragment recommedFragment = new RecommedMKFragment();
                        recommedFragment.setMenuData(bean.getList(), filterKey, bean.getType());
                        friendFragment.fragments.add(recommedFragment);
                    }
                }
                friendFragment.pagerAdapter.notifyDataSetChanged();

                friendFragment.tabBar.notifyDataSetChanged();
                friendFragment.onPageSelected(0);
            }

            // The notice fetch runs only when the app's launch mode is 0 and the return code was
            // 1.
            if (PlayMusicApplication.getInstance().appState.launchMode == 0) {
                //读取最新动态小黄点提示
                friendFragment.fetchNoticeAlt();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        //关闭加载对话框
        friendFragment.loadingDialog.dismiss();
        //返回内容为1时重新加载分类
        if (errorResponse != null) {
            // The body is decoded with the platform default charset before the comparison.
            String result = new String(errorResponse);
            if ("1".equals(result)) {
                friendFragment.loadCategories();
            }
        }
    }
}
