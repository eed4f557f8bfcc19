/*
 * Handles a tap on an entry in the friend fragment's filter popup. It finds the tapped filter in
 * the menu of the current tab and saves the filter type in the cache under the menu type. It then
 * reloads the matching list with that type, shows the filter's thumbnail if there is one, and
 * closes the popup.
 */
package com.milavia.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.FriendsCategory;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 筛选列表点击监听
 */
class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final HBMKFriendFragment fragment;

    FilterItemClickListener(HBMKFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // currentPosition indexes both categories and fragments, so the two lists must stay in the
        // same order.
        FriendsCategory.MenuData menuData = fragment.categories.get(fragment.currentPosition);
        FriendsCategory.MenuData.FilterData filterData = menuData.getFilter();
        filterData.getType();
        List<FriendsCategory.MenuData.FilterData.Bean> filterDatas = filterData.getList();
        FriendsCategory.MenuData.FilterData.Bean filterBean = filterDatas.get(position);
        //将筛选内容存入缓存
        fragment.cacheManager.saveFilterType(menuData.getType(), filterBean.getType());
        // A "phb" menu reloads the rank fragment's first page. Any other tab must hold a
        // RecommedMKFragment, or the cast throws.
        if ("phb".equals(menuData.getType())) {
            fragment.rankFragment.reloadFirstPage(filterBean.getType());
        } else {
            RecommedMKFragment homeFragment = (RecommedMKFragment) fragment.fragments.get(fragment.currentPosition);
            homeFragment.refreshList(filterBean.getType());
        }
        // With an empty or null thumb, the previous filter image stays.
        if (!TextUtils.isEmpty(filterBean.getThumb())) {
            Picasso.with(fragment.activity).load(filterBean.getThumb()).into(fragment.filterImage);
        }
        fragment.groupPopup.dismiss();
    }
}
