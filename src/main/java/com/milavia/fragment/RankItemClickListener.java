/*
 * Opens the personal home page for the tapped rank entry, passing its uid, with a
 * slide-in-from-right transition.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.SearchFriend;
import com.milavia.hackbuteer.R;

class RankItemClickListener implements AdapterView.OnItemClickListener {
    final RankListMKFragment fragment;

    RankItemClickListener(RankListMKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into searchFriends with no offset subtracted, so
        // rows must map one-to-one onto that list.
        SearchFriend.SearchFriendList searchFriendList = fragment.searchFriends.get(position);
        Intent intent = new Intent(fragment.getActivity(), PersonalHomePage.class);
        intent.putExtra("uid", searchFriendList.getUid());
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
