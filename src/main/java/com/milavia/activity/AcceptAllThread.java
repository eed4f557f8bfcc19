/*
 * Background worker that accepts every pending friend request in the activity's apply list. For
 * each bean in state 0 it accepts the invitation through the Hyphenate contact manager and sends a
 * greeting text message. It then adds a chat record for that fid if none exists, and marks the
 * request accepted both in memory and in the LitePal table. Per-item UI updates and the final done
 * or failed step are posted back with runOnUiThread. The activity's flagUnused field tells those
 * steps whether anything changed.
 */
package com.milavia.activity;

import android.app.ProgressDialog;
import android.content.ContentValues;

import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendApplyBean;
import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import org.litepal.crud.DataSupport;

class AcceptAllThread extends Thread {
    final NewFriendsMsgActivity activity;
    final ProgressDialog dialog;

    AcceptAllThread(NewFriendsMsgActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            // Reset before the loop so the done and failed runnables refresh only when this run
            // touched at least one request.
            activity.flagUnused = false;
            int size = activity.applyList.size();
            for (int i = 0; i < size; i++) {
                FriendApplyBean bean = activity.applyList.get(i);
                // Only state 0 requests are handled; beans already at 1 or 2 are skipped.
                if (bean.getState() == 0) {
                    activity.flagUnused = true;
                    bean.setState(1);
                    EMClient.getInstance().contactManager().acceptInvitation(bean.getFid());
                    EMMessage m = EMMessage.createSendMessage(EMMessage.Type.TXT);
                    m.addBody(new EMTextMessageBody(activity.getResources().getString(R.string.we_has_friend)));
                    m.setTo(bean.getFid());
                    EMClient.getInstance().chatManager().sendMessage(m);
                    // The scan covers every cached record for this fid, so at most one new chat
                    // record is created per accepted friend.
                    boolean flag = false;
                    for (int j = 0; j < activity.app.getRecords().size(); j++) {
                        ChatMessageRecord msg = activity.app.getRecords().get(j);
                        if (msg.getUid().equals(bean.getFid())) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        ChatMessageRecord msg = new ChatMessageRecord();
                        msg.setMy_uid(activity.userHelper.getUserId());
                        msg.setUid(bean.getFid());
                        msg.setSignature(bean.getSignature());
                        try {
                            // A null or non-numeric sex throws NumberFormatException, which is
                            // caught here so the record is still saved with its sex unset rather
                            // than ending the batch.
                            msg.setSex(Integer.parseInt(bean.getSex()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        msg.setDevice_thumb(bean.getDevice_thumb());
                        msg.setHead_img(bean.getHeadImg());
                        msg.setNickname(bean.getNickname());
                        msg.save();
                        activity.app.getRecords().add(msg);
                    }
                    ContentValues values = new ContentValues();
                    values.put("state", 1);
                    // Persists state 1 for the row matching both the current user and this fid;
                    // the in-memory bean was already set above.
                    DataSupport.updateAll(FriendApplyBean.class, values, "userId=? and fid=?", activity.userHelper
                            .getUserId(), bean.getFid());
                    // Posted once per accepted request, so the UI updates item by item while the
                    // loop keeps running.
                    activity.runOnUiThread(new AcceptItemUpdateRunnable(this, bean));
                }
            }
            // Reached only when every pending request went through without a HyphenateException.
            activity.runOnUiThread(new AcceptAllDoneRunnable(this));
        } catch (HyphenateException e) {
            e.printStackTrace();
            // The loop stops at the failing request, and requests accepted before it stay
            // accepted. Message 2 goes to the activity handler, and the failed runnable refreshes
            // whatever was already changed.
            activity.handler.sendEmptyMessage(2);
            activity.runOnUiThread(new AcceptAllFailedRunnable(this));
        }
    }
}
