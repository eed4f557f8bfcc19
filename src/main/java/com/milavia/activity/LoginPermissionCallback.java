/*
 * Copies feature switches from the server into app.permissions. The response's data object
 * supplies the auth mode and the disable flags for open auth, gifts, fees, timeline and VIP. When
 * openauth_disable is 1, the third-party login row layThird is hidden. Request failures are
 * ignored, so the permission fields keep their previous values.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class LoginPermissionCallback extends JsonResponseHandler {

    final LoginActivity loginActivity;

    LoginPermissionCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onRequestSuccess(int i, Header[] headers, byte[] bytes) {
        String at = new String(bytes);
        FileLogger.logError("", "milo...权限=" + at);

        try {
            // getJSONObject and getInt throw JSONException on a missing or non-numeric key.
            // Because the fields are assigned in order, those before the bad key take new values
            // and those after keep their old ones. The layThird check is then skipped.
            JSONObject o = new JSONObject(at);
            JSONObject da = o.getJSONObject("data");
            loginActivity.app.permissions.authMode = da.getInt("auth_mode");
            loginActivity.app.permissions.openAuthDisable = da.getInt("openauth_disable");
            loginActivity.app.permissions.giftDisable = da.getInt("gift_disable");
            loginActivity.app.permissions.feeDisable = da.getInt("fee_disable");
            loginActivity.app.permissions.timelineDisable = da.getInt("timeline_disable");
            loginActivity.app.permissions.vipDisable = da.getInt("vip_disable");

            if (loginActivity.app.permissions.openAuthDisable == 1) {
                loginActivity.findViewById(R.id.layThird).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }
}
