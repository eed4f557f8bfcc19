/*
 * Background worker that declines one friend request picked in the list. After Hyphenate declines
 * the invitation, it sets that list entry's state to 2 and sends the fid to the activity handler
 * as what 3. A HyphenateException leaves the state unchanged and sends what 4.
 */
package com.milavia.activity;

import android.os.Message;

import com.milavia.db.FriendApplyBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class DeclineFriendThread extends Thread {
    final FriendApplyClickListener outer;
    final FriendApplyBean bean;
    final int position;

    DeclineFriendThread(FriendApplyClickListener outer, FriendApplyBean bean, int position) {
        this.outer = outer;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            EMClient.getInstance().contactManager().declineInvitation(bean.getFid());
            outer.activity.applyList.get(position).setState(2);
            Message m2 = outer.activity.handler.obtainMessage();
            m2.what = 3;
            m2.obj = bean.getFid();
            outer.activity.handler.sendMessage(m2);
        } catch (HyphenateException e) {
            e.printStackTrace();
            outer.activity.handler.sendEmptyMessage(4);
        }
    }
}
