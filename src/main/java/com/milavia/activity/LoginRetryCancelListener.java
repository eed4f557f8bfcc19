package com.milavia.activity;

import android.content.DialogInterface;

/**
 * Cancel listener for a login retry dialog: cancelling the dialog resets the activity's
 * fromRegister flag to false.
 */
class LoginRetryCancelListener implements DialogInterface.OnCancelListener {

    final LoginActivity loginActivity;

    LoginRetryCancelListener(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        loginActivity.fromRegister = false;
    }
}
