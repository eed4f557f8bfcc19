package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

/**
 * Listener for the friend confirm dialog; selecting an option changes nothing.
 */
class FriendConfirmListener implements ConfirmDialog.ConfirmDialogListener{
    final ChatActivity activity;
    FriendConfirmListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int optionId) {

    }
}
