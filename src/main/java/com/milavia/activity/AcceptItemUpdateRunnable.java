/*
 * Posted by AcceptAllThread for each accepted request; on the UI thread it calls the activity's
 * addFriend with that request's fid.
 */
package com.milavia.activity;

import com.milavia.db.FriendApplyBean;

class AcceptItemUpdateRunnable implements Runnable {
    final AcceptAllThread task;
    final FriendApplyBean bean;

    AcceptItemUpdateRunnable(AcceptAllThread task, FriendApplyBean bean) {
        this.task = task;
        this.bean = bean;
    }

    @Override
    public void run() {
        // 更新UI
        task.activity.addFriend(bean.getFid());
    }
}
