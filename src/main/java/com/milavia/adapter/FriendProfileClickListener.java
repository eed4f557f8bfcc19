/*
 * Opens PersonalHomePage for the requester of one friend request, passing its fid as the "uid"
 * extra and starting it with the adapter's Context.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.milavia.db.FriendApplyBean;

class FriendProfileClickListener implements View.OnClickListener {
    final FriendApplyAdapter adapter;

    /**
     * Fixed when getView binds the row; a new listener is made on each bind.
     */
    final FriendApplyBean f;

    FriendProfileClickListener(FriendApplyAdapter friendapplyadapter, FriendApplyBean friendapplybean)
    {
        adapter = friendapplyadapter;
        f = friendapplybean;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, PersonalHomePage.class);
        intent.putExtra("uid", f.getFid());
        adapter.context.startActivity(intent);
    }
}
