package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

/**
 * The device info reply is only logged; the chat keeps no device state from it.
 */
class DeviceInfoHandler extends JsonResponseHandler {

    final ChatActivity activity;

    DeviceInfoHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        // Decoded with the default charset and logged at error level.
        FileLogger.logError("", "lumo....设备信息返回=" + new String(body));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
    }
}
