/*
 * Listener for a token check; in RedPacketManager.checkToken, onTokenRequested fires only when a
 * new token request has to be made.
 */
package com.easemob.redpacketsdk;

/**
 * Told whether the token is ready: onTokenReady() ready, onError(code, message) failed;
 * onTokenRequested() when the token request starts.
 */
public interface TokenReadyCallback {
    void onTokenReady();

    void onTokenRequested();

    void onError(String code, String message);
}
