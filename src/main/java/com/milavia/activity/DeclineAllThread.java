/*
 * Background worker that declines every pending friend request. For each bean in state 0 it sets
 * state 2, declines the invitation through Hyphenate and writes state 2 to the LitePal row for
 * this user and fid. Unlike the accept path it sends no message and creates no chat record.
 * Completion or failure is handed to the UI thread through DeclineAllDoneRunnable or
 * DeclineAllFailedRunnable.
 */
package com.milavia.activity;

import android.app.ProgressDialog;
import android.content.ContentValues;

import com.milavia.db.FriendApplyBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import org.litepal.crud.DataSupport;

class DeclineAllThread extends Thread {
    final NewFriendsMsgActivity activity;
    final ProgressDialog dialog;

    DeclineAllThread(NewFriendsMsgActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            // Ends true only if at least one pending request was seen, which gates the refresh in
            // the UI steps.
            activity.flagUnused = false;
            int size = activity.applyList.size();
            for (int i = 0; i < size; i++) {
                FriendApplyBean bean = activity.applyList.get(i);
                if (bean.getState() == 0) {
                    activity.flagUnused = true;
                    bean.setState(2);
                    EMClient.getInstance().contactManager().declineInvitation(bean.getFid());

                    ContentValues values = new ContentValues();
                    values.put("state", 2);
                    DataSupport.updateAll(FriendApplyBean.class, values, "userId=? and fid=?", activity.userHelper
                            .getUserId(), bean.getFid());
                }
            }
            activity.runOnUiThread(new DeclineAllDoneRunnable(this));
        } catch (HyphenateException e) {
            e.printStackTrace();
            // On error the loop stops and the handler gets what 4; requests declined so far keep
            // their new state.
            activity.handler.sendEmptyMessage(4);
            activity.runOnUiThread(new DeclineAllFailedRunnable(this));
        }
    }
}
