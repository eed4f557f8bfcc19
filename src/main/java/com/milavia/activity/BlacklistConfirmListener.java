/*
 * Confirm-dialog listener shown after a successful report; picking option 1 blacklists the peer in
 * the background and deletes the friend from the chat screen.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

class BlacklistConfirmListener implements  ConfirmDialog.ConfirmDialogListener{
    final ReportCallback parent;
    BlacklistConfirmListener(ReportCallback parent){
        this.parent = parent;
    }
    @Override
    public void onOptionSelected(int optionId) {
        if(optionId == 1){
            //添加黑名单//刷新列表
            new AddBlacklistThread(this).start();
            // Runs at once on the calling thread, without waiting for the blacklist thread to
            // finish or succeed.
            parent.activity.deleteFriend(parent.activity.friend);
        }
    }
}
