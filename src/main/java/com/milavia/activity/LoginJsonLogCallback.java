/*
 * Response handler that decodes the whole response body with the default charset and writes it to
 * the log. It does nothing else, and request failures are ignored.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class LoginJsonLogCallback extends JsonResponseHandler {

    final LoginActivity loginActivity;

    LoginJsonLogCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onRequestSuccess(int i, Header[] headers, byte[] bytes) {
        String json = new String(bytes);
        FileLogger.logError("", "milo.....json=" + json);
    }

    @Override
    public void onRequestFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }
}
