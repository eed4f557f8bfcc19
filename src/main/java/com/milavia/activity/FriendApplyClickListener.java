/*
 * Adapter action listener for the friend request list. It logs the list size and position, then
 * looks up the bean at that position. Action 1 starts an AcceptFriendThread and action 2 a
 * DeclineFriendThread, so the network call runs off the UI thread; other actions do nothing.
 */
package com.milavia.activity;

import com.milavia.adapter.FriendApplyAdapter;
import com.milavia.db.FriendApplyBean;
import com.milavia.utils.FileLogger;

class FriendApplyClickListener implements FriendApplyAdapter.OnItemActionListener {
    final NewFriendsMsgActivity activity;

    FriendApplyClickListener(NewFriendsMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int action, int position) {
        FileLogger.logInfo("NewFriendsMsgActivity", "dev...arrFriends2.size=" + activity.applyList.size()
                + " position=" + position);
        FriendApplyBean bean = activity.applyList.get(position);
        switch (action) {
            case 1:
                new AcceptFriendThread(this, bean, position).start();
                break;
            case 2:
                new DeclineFriendThread(this, bean, position).start();
                break;
        }
    }
}
