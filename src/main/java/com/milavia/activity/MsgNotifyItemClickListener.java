/*
 * Opens a one-to-one chat from a tapped notification. It builds a FriendBean for the current user
 * from the notification's uid, nickname, sex and head image, with an empty device image and
 * signature. It then starts ChatActivity with that bean as the extra "bean" and chatType 1. The
 * loading flag shared with MsgNotifyLongClickListener decides whether a tap is acted on.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.MsgNotifyList;
import com.milavia.db.FriendBean;

class MsgNotifyItemClickListener implements AdapterView.OnItemClickListener {
    final MsgNotifyActivity activity;

    MsgNotifyItemClickListener(MsgNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A long click has just opened the delete dialog; swallow the click that follows it
        if (activity.loading) {
            // Clearing the flag here means only the first click after a long click is swallowed.
            activity.loading = false;
            return;
        }
        MsgNotifyList.Data.Info info = activity.msgList.get(position);

        FriendBean friendBean = new FriendBean();
        friendBean.setUserId(activity.accountManager.getUserId());
        friendBean.setFid(info.getUid());
        friendBean.setNickName(info.getNickname());
        friendBean.setSex(info.getSex());
        friendBean.setHeadImg(info.getHead_img());
        friendBean.setDeviceImg("");
        friendBean.setSignature("");
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("bean", friendBean);
        intent.putExtra("chatType", 1);
        activity.startActivity(intent);
    }
}
