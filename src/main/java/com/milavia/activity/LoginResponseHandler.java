/*
 * Handles the server's login reply. On retCode 1 it stores the token, nickname, head image, sex
 * and uid in PlayMusicApplication and in AppPreferences. It then logs in to the chat client with
 * the uid as user name and hands the result to EMLoginCallback. Any other code and any failure do
 * nothing.
 */
package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.CryptoUtil;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import org.apache.http.Header;

class LoginResponseHandler extends JsonResponseHandler {
    final VideoCallActivity activity;

    LoginResponseHandler(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        String jsonString = new String(bytes);
        Gson gson = new Gson();
        UserMsg user = gson.fromJson(jsonString, UserMsg.class);
        boolean result = false;
        if (user.getRetCode() == 1) {
            result = true;
            PlayMusicApplication.token = user.InfoList.getToken();
            PlayMusicApplication.nickname = user.InfoList.getNickname();
            PlayMusicApplication.headImg = user.InfoList.getHead_img();
            // Sex and uid are kept as strings in PlayMusicApplication; concatenating with "" turns
            // each into its decimal text.
            PlayMusicApplication.sex = user.InfoList.getSex() + "";
            PlayMusicApplication.uid = user.InfoList.getUid() + "";
            AppPreferences.getInstance(this.activity).setUid(user.InfoList.getUid() + "");
            AppPreferences.getInstance(this.activity).setNickname(user.InfoList.getNickname());
            AppPreferences.getInstance(this.activity).setSex(user.InfoList.getSex());
            AppPreferences.getInstance(this.activity).setToken(user.InfoList.getToken());
        }
        // The chat login starts only when retCode was 1, after the session fields above have been
        // set.
        if (result) {
            EMClient.getInstance().login(user.InfoList.getUid() + "", CryptoUtil.encrypt("PASSWORD_PLACEHOLDER"), new EMLoginCallback(this));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
    }
}
