/*
 * Handles the answer to a dialog about location: button 2 turns location on in the activity's user
 * settings, and any other button value turns it off.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

class LoginFirstChoiceListener implements ConfirmDialog.ConfirmDialogListener {
    final LoginActivity loginActivity;

    LoginFirstChoiceListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onButtonClick(int which) {
        if (which == 2) {
            loginActivity.userSettings.setOpenLocation(true);
        } else {
            loginActivity.userSettings.setOpenLocation(false);
        }
    }
}
