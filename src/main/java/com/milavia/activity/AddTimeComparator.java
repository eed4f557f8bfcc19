/*
 * Orders friend requests by addTime, newest first, after casting both Objects to FriendApplyBean;
 * any other element type throws ClassCastException.
 */
package com.milavia.activity;

import com.milavia.db.FriendApplyBean;

import java.util.Comparator;

class AddTimeComparator implements Comparator<Object> {
    final NewFriendsMsgActivity activity;

    AddTimeComparator(NewFriendsMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareAddTime((FriendApplyBean) lhs, (FriendApplyBean) rhs);
    }

    // Newest first
    public int compareAddTime(FriendApplyBean t1, FriendApplyBean t2) {
        // The arguments are swapped: for addTime 5 and 9, Long.compare(9, 5) is positive, so the
        // bean added at 9 sorts ahead.
        return Long.compare(t2.getAddTime(), t1.getAddTime());
    }
}
