/*
 * Handles the server's reply to LoginActivity's login request. The body is parsed into UserMsg. A
 * retCode of 1 clears the app's cached data and session and copies the returned profile into
 * userSettings. It then either opens CompleteUserActivity or goes straight to the chat login
 * through loginIM2. Any other retCode only closes the dialog, and a network failure closes it and
 * shows a toast.
 */
package com.milavia.activity;

import android.content.Intent;
import android.widget.Toast;

import com.milavia.beans.UserMsg;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.CryptoUtil;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class LoginResponseCallback extends JsonResponseHandler {

    final LoginActivity loginActivity;

    LoginResponseCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onRequestSuccess(int i, Header[] headers, byte[] bytes) {
        String at = new String(bytes);
        Gson gson = new Gson();
        try {
            final UserMsg uses = gson.fromJson(at, UserMsg.class);
            if (uses.getRetCode() == 1) {
                // Clearing runs before the new profile is stored, so values from any earlier
                // session are dropped first.
                loginActivity.app.cachedData.clear();
                loginActivity.app.clearCache();
                loginActivity.app.resetSession();

                // The uid is stored as a string by joining it to an empty string, the same form
                // loginIM2 receives later.
                loginActivity.userSettings.setUid("" + uses.InfoList.getUid());
                loginActivity.userSettings.setNickname(uses.InfoList.getNickname());

                loginActivity.userSettings.setSex(uses.InfoList.getSex());
                loginActivity.userSettings.setToken(uses.InfoList.getToken());
                loginActivity.userSettings.setHeadImg(uses.InfoList.getHead_img());
                // The account is taken from the activity's nickName field, not from the response.
                loginActivity.userSettings.setAccount(loginActivity.nickName);
                loginActivity.userSettings.setThirdPartyLogin(true);
                loginActivity.userSettings.setIsAdmin(uses.InfoList.getIs_admin());

                // An is_perfect of 0 sends the user to CompleteUserActivity; any other value, for
                // example 1, goes on to the chat login.
                if (uses.InfoList.getIs_perfect() == 0) {
                    if (loginActivity.loadingDialog != null) {
                        loginActivity.loadingDialog.dismiss();
                    }

                    Intent intent = new Intent(loginActivity, CompleteUserActivity.class);

                    intent.putExtra("sex", uses.InfoList.getSex());
                    intent.putExtra("nick", uses.InfoList.getNickname());
                    // The avatar URL is passed only when head_img_default is 0; otherwise the
                    // completion screen receives no img_url extra.
                    if (uses.InfoList.getHead_img_default() == 0) {
                        intent.putExtra("img_url", uses.InfoList.getHead_img());
                    }
                    intent.putExtra("mobile", uses.InfoList.getMobile_reg());
                    intent.putExtra("password", uses.InfoList.getPassword());
                    // Request code 400 lets LoginActivity recognise this result when the
                    // completion screen returns.
                    loginActivity.startActivityForResult(intent, 400);
                    loginActivity.overridePendingTransition(R.anim.base_slide_right_in,
                            R.anim.base_slide_remain);
                } else {
                    loginActivity.loginIM2("" + uses.InfoList.getUid(),
                            CryptoUtil.encrypt("123456"));
                }
            } else {
                if (loginActivity.loadingDialog != null) {
                    loginActivity.loadingDialog.dismiss();
                }

                if (!loginActivity.fromRegister) {
                }
            }
        } catch (Exception e) {
            // Any exception here, such as malformed JSON or a missing InfoList, is only logged.
            FileLogger.logError("milo....LoginActivity...","openlogin()....登录失败e="+e.getMessage());
        }
    }

    @Override
    public void onRequestFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        if (bytes != null) {
            new String(bytes);
        }
        // A transport failure closes the dialog and shows the generic failure string whatever the
        // status code or body.
        if (loginActivity.loadingDialog != null) {
            loginActivity.loadingDialog.dismiss();
        }
        Toast.makeText(loginActivity,
                loginActivity.getResources().getString(R.string.faile),
                Toast.LENGTH_SHORT).show();
    }
}
