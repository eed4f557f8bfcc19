/*
 * Reply handler for the unread timeline count. On retCode 1 it stores data.count in the fragment
 * and shows it on the focus badge, or hides the badge when the count is zero or less.
 */
package com.milavia.fragment;

import android.view.View;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the number of unread timeline posts on the focus entry, or hides it at zero.
 */
class UnreadCountResponseHandler extends JsonResponseHandler {
    final HBChatMessageFragment fragment;

    UnreadCountResponseHandler(HBChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        FileLogger.logInfo("HBChatMessageFragment", "dev...getUserTimelineUnreadCount()...返回:" + result);
        try {
            JSONObject json = new JSONObject(result);
            if (json.getInt("retCode") == 1) {
                int count = json.getJSONObject("data").getInt("count");
                // Stored even when zero, so the fragment's count always matches the last
                // successful reply.
                fragment.messageCount = count;
                // Counts above 99 read "99+": 150 shows 99+, while 7 shows 7.
                if (count > 0) {
                    // Same capping as the friend request badge.
                    fragment.focusCountView.setText(count > 99 ? "99+" : "" + count);
                    fragment.focusCountView.setVisibility(View.VISIBLE);
                } else {
                    fragment.focusCountView.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request leaves both the badge and the stored count unchanged.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
