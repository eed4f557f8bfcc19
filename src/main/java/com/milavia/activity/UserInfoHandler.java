/*
 * Applies the peer's profile reply to the chat: when the Gson-parsed UserInfo has retCode 1, it
 * fills a FriendBean keyed by the signed-in user and peerId, updates relation and the activity's
 * friend avatar, nickname and remark, sets the title, and saves the record through saveChatRecord.
 * Failures are ignored.
 */
package com.milavia.activity;

import android.text.TextUtils;

import com.milavia.beans.UserInfo;
import com.milavia.db.FriendBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class UserInfoHandler extends JsonResponseHandler {
    final ChatActivity activity;

    UserInfoHandler(ChatActivity act) {
        activity = act;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] res) {
        String strResult = new String(res);
        FileLogger.e("ChatActivity", "kaven....getUserInfo()....strResult=" + strResult);
        UserInfo userInfo = new Gson().fromJson(strResult, UserInfo.class);
        if (userInfo.getRetCode() == 1) {
            UserInfo.Info info = userInfo.info;
            FriendBean chatRecord = new FriendBean();
            chatRecord.setUserId(activity.session.getUserId());
            chatRecord.setFid(activity.peerId);
            chatRecord.setNickName(info.getUsername());
            chatRecord.setSex(info.getSex());
            chatRecord.setHeadImg(info.getHead_img());
            chatRecord.setSignature(info.getSignature());
            chatRecord.setNickremark(info.getNickremark());
            // Only the first device counts, and its image is copied only when its app_light is 1;
            // otherwise the record gets no device image here.
            if (info.getDevice_list() != null && info.getDevice_list().size() > 0) {
                if (info.getDevice_list().get(0).getApp_light() == 1) {//判断app是否亮灯
                    chatRecord.setDeviceImg(info.getDevice_list().get(0).getApp_thumb());//设备图片
                }
            }
            activity.relation = info.getRelation(); // 更新当前联系人关系
            activity.friend.setHeadImg(info.getHead_img());
            activity.friend.setNickName(info.getUsername());
            activity.friend.setNickremark(info.getNickremark());
            // Title order: a non-empty remark wins as remark(nickname), e.g. "Ann(anna88)";
            // otherwise an empty nickname falls back to fid; otherwise the nickname alone is
            // shown.
            if (!TextUtils.isEmpty(info.getNickremark())) {
                activity.titleText.setText(activity.friend.getNickremark() + "(" + activity.friend.getNickName() + ")");
            } else if ("".equals(activity.friend.getNickName())) {
                activity.titleText.setText(activity.friend.getFid());
            } else {
                activity.titleText.setText(activity.friend.getNickName());
            }
            activity.saveChatRecord(chatRecord);
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
    }
}
