/*
 * Loads the sample image for VApprovePicActivity from the server reply. When retCode is 1 and
 * data.image is not empty, the image is shown in modeImageView through the application's shared
 * image loader and options.
 */
package com.milavia.activity;

import android.text.TextUtils;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class VApprovePicResponseHandler extends JsonResponseHandler {
    final VApprovePicActivity activity;

    VApprovePicResponseHandler(VApprovePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(int statusCode, Header[] headers, byte[] body) {
        String content = new String(body);

        try {
            JSONObject response = new JSONObject(content);
            // A missing retCode, data object or image field throws JSONException, which is only
            // printed, so the image view keeps its content.
            int retCode = response.getInt("retCode");
            if (retCode == 1) {
                JSONObject data = response.getJSONObject("data");
                String image = data.getString("image");
                if (!TextUtils.isEmpty(image)) {
                    // A fixed suffix is appended to the returned URL before it is loaded.
                    PlayMusicApplication.imageLoader.displayImage(image + "!/fw/200", this.activity.modeImageView, PlayMusicApplication.imageOptions, null);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        FileLogger.logError("", "jorin....dynamic.获取失败 statusCode=" + statusCode);
    }
}
