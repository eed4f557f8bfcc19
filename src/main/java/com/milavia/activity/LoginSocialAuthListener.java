/*
 * Receives the result of a third-party authorization. On success it shows a toast, opens a loading
 * dialog and stores it in loadingDialog, then asks shareApi for the platform's user profile, which
 * is delivered to the activity's authListener. An error or a cancellation each shows its own toast
 * and opens no dialog.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.ShowToast;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginSocialAuthListener implements UMAuthListener {

    final LoginActivity loginActivity;

    LoginSocialAuthListener(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        ShowToast.showToast(loginActivity.getApplicationContext(),
                R.string.login_auth_sucess);
        // The dialog is kept on the activity so later login callbacks, such as LoginCallback and
        // LoginImErrorRunnable, can dismiss it.
        loginActivity.loadingDialog = DialogUtils.createLoadingDialog(loginActivity, R.string.logning);
        loginActivity.loadingDialog.show();
        loginActivity.shareApi.getPlatformInfo(loginActivity, share_media,
                loginActivity.authListener);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        ShowToast.showToast(loginActivity.getApplicationContext(), R.string.login_auth_error);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        ShowToast.showToast(loginActivity.getApplicationContext(), R.string.login_auth_cancel);
    }
}
