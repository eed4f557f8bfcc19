/*
 * Callback for the confirm dialog that deletes a chat entry. When the dialog reports action 2, it
 * passes the uid of the captured record to the fragment's uploadUserInfo.
 */
package com.milavia.fragment;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.db.ChatMessageRecord;

class HBChatFriendsDeleteListener implements ConfirmDialog.ConfirmDialogListener {
    final HBChatFriendsItemClickListener outer;
    final ChatMessageRecord cm;

    HBChatFriendsDeleteListener(HBChatFriendsItemClickListener outer, ChatMessageRecord cm) {
        this.outer = outer;
        this.cm = cm;
    }

    @Override
    public void onAction(int action) {
        // Any other action value does nothing.
        if (action == 2) {
            outer.fragment.uploadUserInfo(cm.getUid());
        }
    }
}
