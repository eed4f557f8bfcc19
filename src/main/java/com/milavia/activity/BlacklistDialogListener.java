/*
 * Confirm-dialog listener for the blacklist prompt from the chat's more panel; only option 2
 * starts RemoveBlacklistThread, and every other choice does nothing.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

class BlacklistDialogListener implements ConfirmDialog.ConfirmDialogListener{
    final MoreItemClickListener parent;
    BlacklistDialogListener(MoreItemClickListener parent){
        this.parent = parent;
    }
    @Override
    public void onOptionSelected(int optionId) {
        if(optionId == 2){
            new RemoveBlacklistThread(this).start();
        }
    }
}
