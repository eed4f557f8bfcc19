package com.hyphenate;

/** Stand-in for the IM SDK's result callback (com.hyphenate.EMCallBack). */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
