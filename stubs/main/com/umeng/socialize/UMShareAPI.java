package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stands in for the Umeng social SDK's sign-in entry. No platform can be reached, so every sign-in
 * is cancelled, unless a test has set an account for the platform with setAccount: then sign-in
 * and the profile request complete with that account's data.
 */
public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> accounts =
            new EnumMap<SHARE_MEDIA, Map<String, String>>(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /** For tests: the account data a platform answers with, or null to cancel again. */
    public static void setAccount(SHARE_MEDIA platform, Map<String, String> data) {
        accounts.put(platform, data);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = accounts.get(platform);
        if (data == null) {
            listener.onCancel(platform, 0);
        } else {
            listener.onComplete(platform, 0, data);
        }
    }
}
