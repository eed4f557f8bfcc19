/*
 * Routes messages to the friend fragment: a what code of 100 selects the first pager page again
 * through onPageSelected(0), and every other code, including 0, triggers fetchNotice.
 */
package com.milavia.fragment;

import android.os.Handler;
import android.os.Message;

class MKFriendHandler extends Handler {

    final HBMKFriendFragment friendFragment;

    MKFriendHandler(HBMKFriendFragment friendFragment) {
        this.friendFragment = friendFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100:
                friendFragment.onPageSelected(0);
                break;
            default:
                friendFragment.fetchNotice();
                break;
        }
    }
}
