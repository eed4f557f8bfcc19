package com.umeng.socialize.bean;

/**
 * Stands in for the Umeng social SDK's platform enum: the sign-in platforms the login screen offers.
 */
public enum SHARE_MEDIA {
    QQ, SINA, WEIXIN
}
