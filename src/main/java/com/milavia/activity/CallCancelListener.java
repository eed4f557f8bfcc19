/*
 * Dialog listener for the enough == 2 case of the call check; onOption ignores every choice, so no
 * call is started from this dialog.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

class CallCancelListener implements ConfirmDialog.ConfirmDialogListener {
    final CallCheckResponseHandler parent;

    CallCancelListener(CallCheckResponseHandler p) {
        parent = p;
    }

    @Override
    public void onOption(int which) {
    }
}
