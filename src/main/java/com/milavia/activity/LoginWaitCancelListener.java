package com.milavia.activity;

import android.content.DialogInterface;

/**
 * Cancel listener for a login wait dialog: cancelling the dialog resets the activity's
 * fromRegister flag to false.
 */
class LoginWaitCancelListener implements DialogInterface.OnCancelListener {
    final LoginActivity loginActivity;

    LoginWaitCancelListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        loginActivity.fromRegister = false;
    }
}
