/*
 * Parses the user-info response for the chat fragment with Gson. On retCode 1 it copies is_partner
 * into the fragment's userInfo and shows oneKeyButton only for partners.
 */
package com.milavia.fragment;

import android.view.View;

import com.milavia.beans.UserInfo;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class HBChatUserInfoResponseHandler extends JsonResponseHandler {
    final HBChatFragment fragment;

    HBChatUserInfoResponseHandler(HBChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        Gson gson = new Gson();
        UserInfo userInfo = gson
                .fromJson(result, UserInfo.class);
        // Any other retCode leaves both userInfo and the button as they were, and failures are
        // ignored too.
        if (userInfo.getRetCode() == 1) {
            UserInfo.Info info = userInfo.info;
            fragment.userInfo.setIsPartner(info.getIs_partner());
            // Values other than 1, such as 0, hide the button with GONE so it takes no layout
            // space.
            if (info.getIs_partner() == 1) {
                fragment.oneKeyButton.setVisibility(View.VISIBLE);
            } else {
                fragment.oneKeyButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
            byte[] responseBody, Throwable error) {
    }
}
