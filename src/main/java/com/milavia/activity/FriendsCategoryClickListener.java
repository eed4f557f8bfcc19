/*
 * Handles a pick in the category popup list. The chosen entry's type and name become the
 * activity's current category, the arrow icon is reset, friends for that type are loaded and the
 * popup closes.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.FriendsCategory;
import com.milavia.hackbuteer.R;

class FriendsCategoryClickListener implements AdapterView.OnItemClickListener {

    final SearchFriendsActivity activity;

    FriendsCategoryClickListener(SearchFriendsActivity searchFriendsActivity) {
        this.activity = searchFriendsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes categoryList directly, so the popup's rows must be in the same order
        // as categoryList.
        this.activity.categoryType = ((FriendsCategory.FriendsCategoryList) this.activity.categoryList.get(i)).getType();
        this.activity.categoryText.setText(((FriendsCategory.FriendsCategoryList) this.activity.categoryList.get(i)).getName());
        this.activity.arrowImage.setBackgroundResource(R.mipmap.search_friends_arrow_right);
        this.activity.loadFriends(this.activity.categoryType);
        if (this.activity.popupWindow != null) {
            this.activity.popupWindow.dismiss();
        }
    }
}
