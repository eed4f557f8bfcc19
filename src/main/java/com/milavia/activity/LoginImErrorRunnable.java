/*
 * Reports a failed IM login. It dismisses the login activity's loading dialog if one exists and
 * shows the login-error toast. It reaches the activity through the LoginImCallback it was built
 * with.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;

class LoginImErrorRunnable implements Runnable {

    final LoginImCallback callback;

    LoginImErrorRunnable(final LoginImCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.loginActivity.loadingDialog != null) {
            callback.loginActivity.loadingDialog.dismiss();
        }
        Toast.makeText(callback.loginActivity.getApplicationContext(),
                callback.loginActivity.getString(R.string.login_error), Toast.LENGTH_SHORT).show();
    }
}
