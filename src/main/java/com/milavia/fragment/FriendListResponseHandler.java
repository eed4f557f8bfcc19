/*
 * Handles the friend list reply. The JSON is parsed with Gson, and when retCode is 1 the
 * application's friend cache is emptied and refilled with one FriendBean per friend; the
 * fragment's conversations are then redrawn from it. Other retCodes and failed requests leave the
 * cache as it was, and failures are only logged.
 */
package com.milavia.fragment;

import com.milavia.beans.FriendList;
import com.milavia.db.FriendBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Rebuilds the application's friend cache from the server's friend list and redraws the
 * conversations, whose names and avatars come from that cache.
 */
class FriendListResponseHandler extends JsonResponseHandler {
    final HBChatMessageFragment fragment;

    FriendListResponseHandler(HBChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        FileLogger.logInfo("HBChatMessageFragment", "dev...FriendList...返回:" + result);
        FriendList friendList = new Gson().fromJson(result, FriendList.class);
        if (friendList.getRetCode() == 1) {
            // Clearing before refilling drops friends the server no longer lists. Because this
            // happens only on retCode 1, an error reply keeps the old cache.
            fragment.app.friends.clear();
            for (FriendList.Friend_list friend : friendList.getFriend_list()) {
                // Entries without a fid are skipped, so the cache can hold fewer friends than the
                // reply lists.
                if (friend.getFid() != null) {
                    FriendBean bean = new FriendBean();
                    bean.setUserId(fragment.userManager.getUid());
                    // Each bean is tagged with the signed-in user's id, not with the friend's.
                    bean.setFid(friend.getFid());
                    bean.setNickName(friend.getF_nickname());
                    bean.setSex(friend.getF_sex());
                    bean.setHeadImg(friend.getF_headimg());
                    bean.setDeviceImg(friend.getDevice_thumb());
                    bean.setSignature(friend.getF_signature());
                    fragment.app.friends.add(bean);
                }
            }
            fragment.refreshConversations();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        FileLogger.logError("HBChatMessageFragment", "dev...FriendList...失败:" + statusCode);
    }
}
