/*
 * Handles the answer to a dialog about notifications: button 2 enables notifications in the
 * activity's user settings, and any other button value disables them.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

class LoginSecondChoiceListener implements ConfirmDialog.ConfirmDialogListener {
    final LoginActivity loginActivity;

    LoginSecondChoiceListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onButtonClick(int which) {
        if (which == 2) {
            loginActivity.userSettings.setOpenNotify(true);
        } else {
            loginActivity.userSettings.setOpenNotify(false);
        }
    }
}
