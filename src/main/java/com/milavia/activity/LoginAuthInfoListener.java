/*
 * Receives the result of a third-party social login and copies the returned profile map into the
 * login activity's openId, nickName, headImg and sex fields, then calls loginByThirdParty on that
 * same activity. Each platform names its profile keys differently, so parsing is split by SINA,
 * WEIXIN and QQ. The values are written straight into fields on the shared LoginActivity instead
 * of being passed as arguments. Errors and cancellation only show a toast.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.utils.ShowToast;
import com.milavia.utils.StringUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginAuthInfoListener implements UMAuthListener {
    /**
     * Activity that every callback writes its parsed fields to or calls through.
     */
    final LoginActivity loginActivity;

    LoginAuthInfoListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onComplete(SHARE_MEDIA share_medias, int action, Map<String, String> map) {
        FileLogger.logInfo("", "milo...==========第三方获取用户信息=" + String.valueOf(share_medias));
        // A null map skips everything, so neither a login nor an error toast follows.
        if (null != map) {
            // Each field is set only when its key is present, so a missing key leaves whatever
            // value the activity already held, for example from an earlier attempt.
            switch (share_medias) {
                case SINA:
                    if (null != map.get("id")) {
                        loginActivity.openId = map.get("id").toString();
                    }

                    if (null != map.get("screen_name")) {
                        loginActivity.nickName = map.get("screen_name").toString();
                    }

                    if (null != map.get("avatar_hd")) {
                        loginActivity.headImg = map.get("avatar_hd").toString();
                    }

                    // Sina's gender "m" gives sex 2 and any other value gives 1; with no gender
                    // key, sex is left unchanged.
                    if (null != map.get("gender")) {
                        if (map.get("gender").toString().equals("m")) {
                            loginActivity.sex = 2;
                        } else {
                            loginActivity.sex = 1;
                        }
                    }

                    break;
                // Weixin and QQ read the same keys, screen_name, openid and profile_image_url;
                // only the gender value that maps to 2 differs.
                case WEIXIN:
                    if (null != map.get("screen_name")) {
                        loginActivity.nickName = map.get("screen_name").toString();
                    }

                    if (null != map.get("openid")) {
                        loginActivity.openId = map.get("openid").toString();
                    }

                    if (null != map.get("profile_image_url")) {
                        loginActivity.headImg = map.get("profile_image_url").toString();
                    }

                    if (null != map.get("gender")) {
                        // A gender of "1" gives 2, and anything else gives 1.
                        if (map.get("gender").toString().equals("1")) {
                            loginActivity.sex = 2;
                        } else {
                            loginActivity.sex = 1;
                        }
                    }

                    break;
                case QQ:
                    if (null != map.get("screen_name")) {
                        loginActivity.nickName = map.get("screen_name").toString();
                    }

                    if (null != map.get("openid")) {
                        loginActivity.openId = map.get("openid").toString();
                    }

                    if (null != map.get("profile_image_url")) {
                        loginActivity.headImg = map.get("profile_image_url").toString();
                    }

                    if (null != map.get("gender")) {
                        // A gender of "男" gives 2, and anything else gives 1.
                        if (map.get("gender").toString().equals("男")) {
                            loginActivity.sex = 2;
                        } else {
                            loginActivity.sex = 1;
                        }
                    }

                    break;
                // Other platforms parse nothing, yet still reach the openId check below.
                default:
                    break;
            }
            // openId is the only required field, and an empty one shows the social-login error
            // toast. With a non-empty openId, only the three listed platforms call
            // loginByThirdParty, and any other platform ends silently.
            if (!StringUtil.isEmpty((CharSequence) loginActivity.openId)) {
                switch (share_medias) {
                    case SINA:
                        loginActivity.loginByThirdParty();
                        break;
                    case WEIXIN:
                        loginActivity.loginByThirdParty();
                        break;
                    case QQ:
                        loginActivity.loginByThirdParty();
                        break;
                    default:
                        break;
                }
            } else {
                ShowToast.showToast(loginActivity.getApplicationContext(), R.string.login_error_social);
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // A failed authorization shows a toast and leaves the activity's fields untouched.
        ShowToast.showToast(loginActivity.getApplicationContext(), R.string.login_auth_error);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        ShowToast.showToast(loginActivity.getApplicationContext(), R.string.login_auth_cancel);
    }
}
