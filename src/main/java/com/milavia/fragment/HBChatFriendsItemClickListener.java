/*
 * Handles taps on the chat-friends popup menu. Each tap first closes the popup, then acts on the
 * chat record at the fragment's selectedPosition rather than on the tapped row. Row 0 opens the
 * remark editor with the record's uid and current remark. Row 1 asks for confirmation and hands
 * the record to HBChatFriendsDeleteListener.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.activity.NicknameRemarkActivity;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.db.ChatMessageRecord;
import com.milavia.hackbuteer.R;

class HBChatFriendsItemClickListener implements AdapterView.OnItemClickListener {
    final HBChatFriendsFragment fragment;

    HBChatFriendsItemClickListener(HBChatFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.popupWindow.dismiss();
        // selectedPosition must be set before the menu opens, because position here only picks the
        // menu action.
        final ChatMessageRecord cm = fragment.chatRecords.get(fragment.selectedPosition);
        switch (position) {
            case 0://给起备注
                Intent intent = new Intent(fragment.activity, NicknameRemarkActivity.class);
                intent.putExtra("uid", cm.getUid());
                intent.putExtra("remark", cm.getNickremark());
                fragment.startActivity(intent);
                fragment.activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;
            case 1://删除聊天列表
                ConfirmDialog confirmDialog = new ConfirmDialog(fragment.getActivity(), R.style.dialog, fragment.getResources().getString(R.string.msg_comm_del_prompt));
                confirmDialog.setConfirmDialogListener(new HBChatFriendsDeleteListener(this, cm));
                confirmDialog.show();
                break;
        }
    }
}
