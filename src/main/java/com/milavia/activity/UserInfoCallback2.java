/*
 * Response handler for a user info request. A successful body is parsed by Gson into UserMsg and
 * nothing more is done; failures are ignored.
 */
package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class UserInfoCallback2 extends JsonResponseHandler {
    final VoiceCallActivity activity;

    UserInfoCallback2(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] data) {
        String jsonStr = new String(data);
        Gson gson = new Gson();
        // A body that is not valid JSON for UserMsg makes Gson throw here.
        UserMsg userMsg = gson.fromJson(jsonStr, UserMsg.class);
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] data, Throwable throwable) {

    }
}
