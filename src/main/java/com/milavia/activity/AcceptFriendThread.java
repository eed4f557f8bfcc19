/*
 * Background worker that accepts a single friend request chosen in the list. It accepts the
 * invitation through Hyphenate and sends a greeting text. When no chat record exists yet for the
 * fid, it creates and saves one. It then marks the list entry accepted and reports to the activity
 * handler with what 1 and the fid. Any HyphenateException ends the work and sends what 2 instead.
 */
package com.milavia.activity;

import android.os.Message;

import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendApplyBean;
import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

class AcceptFriendThread extends Thread {
    final FriendApplyClickListener outer;
    final FriendApplyBean bean;
    final int position;

    AcceptFriendThread(FriendApplyClickListener outer, FriendApplyBean bean, int position) {
        this.outer = outer;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            EMClient.getInstance().contactManager().acceptInvitation(bean.getFid());
            EMMessage m = EMMessage.createSendMessage(EMMessage.Type.TXT);
            m.addBody(new EMTextMessageBody(outer.activity.getResources().getString(R.string.we_has_friend)));
            m.setTo(bean.getFid());
            EMClient.getInstance().chatManager().sendMessage(m);
            // Set when any cached record already has this fid, so a second chat record is never
            // added for the same friend.
            boolean flag = false;
            for (int j = 0; j < outer.activity.app.getRecords().size(); j++) {
                ChatMessageRecord msg = outer.activity.app.getRecords().get(j);
                if (msg.getUid().equals(bean.getFid())) {
                    flag = true;
                }
            }
            if (!flag) {
                ChatMessageRecord msg = new ChatMessageRecord();
                msg.setMy_uid(outer.activity.userHelper.getUserId());
                msg.setUid(bean.getFid());
                msg.setSignature(bean.getSignature());
                // parseInt throws on a null or non-numeric sex; the sex is then left unset.
                try {
                    msg.setSex(Integer.parseInt(bean.getSex()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                msg.setDevice_thumb(bean.getDevice_thumb());
                msg.setHead_img(bean.getHeadImg());
                msg.setNickname(bean.getNickname());
                msg.save();
                outer.activity.app.getRecords().add(msg);
            }
            // Uses the position captured at click time, so the list must keep the same order
            // between the click and this line.
            outer.activity.applyList.get(position).setState(1);
            // The activity handler gets what 1 with the fid in obj to act on this accepted friend.
            Message m2 = outer.activity.handler.obtainMessage();
            m2.what = 1;
            m2.obj = bean.getFid();
            outer.activity.handler.sendMessage(m2);

        } catch (HyphenateException e) {
            e.printStackTrace();
            // What 2 reports the failed accept to the activity handler; the list entry's state is
            // left unchanged because it is only set after every call that can throw.
            outer.activity.handler.sendEmptyMessage(2);
        }
    }
}
