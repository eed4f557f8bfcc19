/*
 * Applies a friend-search reply to the open chat: the body is read with org.json, and when retCode
 * is 1 the first InfoList entry becomes a FriendBean for the signed-in user, updates the
 * activity's friend avatar and nickname, sets the title and is saved through saveChatRecord. A
 * JSONException is printed and dropped; failures are ignored.
 */
package com.milavia.activity;

import com.milavia.db.FriendBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchFriendsHandler extends JsonResponseHandler {
    final ChatActivity activity;
    SearchFriendsHandler(ChatActivity act) {
        activity = act;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] res) {
        String strResult = new String(res);
        FileLogger.d("ChatActivity", "kaven...searchFriends()...返回:" + strResult);
        try {
            JSONObject result = new JSONObject(strResult);
            if (result.getInt("retCode") == 1) {
                JSONArray jsonArray = result.getJSONArray("InfoList");
                // only the first entry is used
                if (jsonArray.length() > 0) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                    FriendBean actRecord = new FriendBean();
                    // userId comes from the session and fid is the found user's uid, so the saved
                    // record pairs the signed-in user with that friend.
                    actRecord.setUserId(activity.session.getUserId());
                    actRecord.setFid(jsonObject.getString("uid"));
                    actRecord.setNickName(jsonObject.getString("nickname"));
                    actRecord.setSex(jsonObject.getInt("sex"));
                    actRecord.setHeadImg(jsonObject.getString("head_img"));
                    actRecord.setEmail(jsonObject.getString("email"));
                    actRecord.setSignature(jsonObject.getString("signature"));
                    // Every key is read before activity.friend is touched, so a missing key throws
                    // JSONException here and leaves the friend, the title and the stored record
                    // all unchanged.
                    actRecord.setDeviceImg(jsonObject.getString("device_thumb"));

                    activity.friend.setHeadImg(jsonObject.getString("head_img"));
                    activity.friend.setNickName(jsonObject.getString("nickname"));
                    // An empty nickname falls back to the friend's fid as title; a nickname such
                    // as "Lee" is shown as is.
                    if ("".equals(activity.friend.getNickName())) {
                        activity.titleText.setText(activity.friend.getFid());
                    } else {
                        activity.titleText.setText(activity.friend.getNickName());
                    }
                    activity.saveChatRecord(actRecord);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
