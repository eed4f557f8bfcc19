/*
 * Loads the sensitive-word list: a Gson-parsed reply with retCode 1 has its data added to
 * activity.sensitiveWords, while parse errors and request failures are only logged.
 */
package com.milavia.activity;

import com.milavia.beans.SensitiveWordList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class SensitiveWordsHandler extends JsonResponseHandler {
    final ChatActivity activity;
    SensitiveWordsHandler(ChatActivity act) {
        activity = act;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] res) {
        String strResult = new String(res);
        Gson gson = new Gson();
        try {
            SensitiveWordList sensitiveWordList = gson.fromJson(strResult, SensitiveWordList.class);
            if(sensitiveWordList.getRetCode() == 1){
                // Nothing is cleared first, so words from a later successful reply are added to
                // those already held.
                activity.sensitiveWords.addAll(sensitiveWordList.getData());
            }
        } catch (Exception e) {
            FileLogger.e("","kaven...e=" + e.getMessage());
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] res, Throwable error) {
        FileLogger.e("","kaven....请求失败");
    }
}
