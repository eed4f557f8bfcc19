/*
 * Confirm-dialog result for deleting a notification message. Only result 2 calls the activity's
 * deleteMessage, passing the info id and the list position captured when the long click opened the
 * dialog.
 */
package com.milavia.activity;

import com.milavia.beans.MsgNotifyList;
import com.milavia.dialog.ConfirmDialog;

class DeleteMsgDialogCallback implements ConfirmDialog.ConfirmDialogListener {
    final MsgNotifyLongClickListener outer;
    final MsgNotifyList.Data.Info info;
    final int position;

    DeleteMsgDialogCallback(MsgNotifyLongClickListener outer, MsgNotifyList.Data.Info info, int position) {
        this.outer = outer;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onResult(int result) {
        if (result == 2) {
            outer.activity.deleteMessage(info.getId(), position);
        }
    }
}
