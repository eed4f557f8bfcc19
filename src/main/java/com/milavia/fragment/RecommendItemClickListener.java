/*
 * Opens the personal home page for a tapped recommend-list entry, passing the entry's uid, with a
 * slide-in-from-right transition.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.SearchFriend;
import com.milavia.hackbuteer.R;
import com.milavia.pla.PLA_AdapterView;
import com.milavia.utils.FileLogger;

class RecommendItemClickListener implements PLA_AdapterView.OnItemClickListener {
    final RecommedMKFragment fragment;

    RecommendItemClickListener(RecommedMKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(PLA_AdapterView<?> parent, View view, int index, long id) {
        FileLogger.logError("", "jordan...position=" + index);
        // The view index is one ahead of friendList, so 1 is subtracted. Index 3 opens item 2, and
        // index 0 is clamped to item 0.
        int position = index - 1;
        if (position < 0) {
            position = 0;
        }
        // An index beyond the end of the list opens nothing.
        if (position >= fragment.friendList.size()) {
            return;
        }
        SearchFriend.SearchFriendList searchFriendList = fragment.friendList.get(position);
        Intent intent = new Intent(fragment.getActivity(), PersonalHomePage.class);
        intent.putExtra("uid", searchFriendList.getUid());
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
