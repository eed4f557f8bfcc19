package com.tencent.mm.sdk.modelbase;

/**
 * Stands in for the WeChat SDK's response: errCode 0 done, -2 cancelled by the user.
 */
public class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
}
