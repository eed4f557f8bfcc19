package com.milavia.activity;

import android.content.DialogInterface;

/**
 * Cancel listener for a login progress dialog: cancelling the dialog resets the activity's
 * fromRegister flag to false.
 */
class LoginProgressCancelListener implements DialogInterface.OnCancelListener {
    final LoginActivity loginActivity;

    LoginProgressCancelListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        loginActivity.fromRegister = false;
    }
}
