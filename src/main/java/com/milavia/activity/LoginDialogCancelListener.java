/*
 * Cancel listener for a login dialog: cancelling the dialog resets the activity's fromRegister
 * flag to false.
 */
package com.milavia.activity;

import android.content.DialogInterface;

class LoginDialogCancelListener implements DialogInterface.OnCancelListener {
    final LoginActivity loginActivity;

    LoginDialogCancelListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        loginActivity.fromRegister = false;
    }
}
