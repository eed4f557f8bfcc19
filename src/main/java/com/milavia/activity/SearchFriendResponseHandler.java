/*
 * Fills the friend search list from a Gson-parsed reply. In mode 1 the sign-in prompt is shown or
 * hidden from isSignIn. With retCode 1 and a non-empty data list, friendList and friendBeans are
 * cleared and rebuilt in step, one display entry and one FriendBean per result, and waitingForData
 * is cleared before the adapter refreshes. The loading dialog closes only once waitingForData is
 * false.
 */
package com.milavia.activity;

import com.milavia.beans.SearchFriend;
import com.milavia.db.FriendBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class SearchFriendResponseHandler extends JsonResponseHandler {

    final SearchFriendsActivity activity;
    final int mode;

    SearchFriendResponseHandler(SearchFriendsActivity searchFriendsActivity, int i) {
        this.activity = searchFriendsActivity;
        this.mode = i;
    }

    @Override
    public void handleSuccess(int i, Header[] headerArr, byte[] bArr) {
        String str = new String(bArr);
        FileLogger.logError("", "morgan=========friend=" + str);
        SearchFriend searchFriend = new Gson().fromJson(str, SearchFriend.class);
        // isSignIn is checked only in mode 1: a value of 0 makes the prompt VISIBLE, and anything
        // else makes it GONE.
        if (this.mode == 1) {
            if (searchFriend.getIsSignIn() == 0) {
                this.activity.signInView.setVisibility(0);
            } else {
                this.activity.signInView.setVisibility(8);
            }
        }
        if (searchFriend.getRetCode() == 1) {
            // An empty result keeps the previous lists and leaves waitingForData unchanged.
            if (searchFriend.getData().size() > 0) {
                // Both lists are cleared and filled together, so the same index refers to the same
                // friend in each.
                this.activity.friendList.clear();
                this.activity.friendBeans.clear();
                for (int i2 = 0; i2 < searchFriend.getData().size(); i2++) {
                    SearchFriend.SearchFriendList searchFriendList = new SearchFriend.SearchFriendList();
                    searchFriendList.setHead_img(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getHead_img());
                    searchFriendList.setDevice_thumb(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getDevice_thumb());
                    searchFriendList.setRelation(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getRelation());
                    searchFriendList.setSex(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getSex());
                    searchFriendList.setSignature(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getSignature());
                    searchFriendList.setUid(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getUid());
                    searchFriendList.setUsername(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getUsername());
                    this.activity.friendList.add(searchFriendList);
                    FriendBean friendBean = new FriendBean();
                    friendBean.setDeviceImg(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getDevice_thumb());
                    friendBean.setSignature(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getSignature());
                    friendBean.setSex(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getSex());
                    friendBean.setFid(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getUid());
                    friendBean.setHeadImg(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getHead_img());
                    // The FriendBean is tagged with the signed-in user's id, and the result's uid
                    // becomes its fid.
                    friendBean.setUserId(this.activity.userInfo.getUserId());
                    friendBean.setNickName(((SearchFriend.SearchFriendList) searchFriend.getData().get(i2)).getUsername());
                    this.activity.friendBeans.add(friendBean);
                }
                this.activity.waitingForData = false;
                this.activity.adapter.notifyDataSetChanged();
            }
            // stopRefresh runs for every retCode-1 reply, empty or not.
            this.activity.listView.stopRefresh();
        }
        // The dialog stays open until a filled list has arrived; an empty first reply leaves it
        // showing.
        if (!this.activity.waitingForData) {
            this.activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void handleFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        // A failure with no body leaves the dialog as it is. With a body, the dialog closes under
        // the same waitingForData check.
        if (bArr != null) {
            new String(bArr);
            if (!this.activity.waitingForData) {
                this.activity.loadingDialog.dismiss();
            }
        }
    }
}
