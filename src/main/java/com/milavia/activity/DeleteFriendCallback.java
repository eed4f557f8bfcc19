/*
 * Server callback for deleting a friend. Only after the server reports success does it remove the
 * contact and the conversation from the chat SDK, in a background thread.
 */
package com.milavia.activity;

import com.milavia.db.FriendBean;
import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;

class DeleteFriendCallback extends JsonResponseHandler{
    final ChatActivity activity;
    final FriendBean friend;
    DeleteFriendCallback(ChatActivity activity, FriendBean friend){
        this.activity = activity;
        this.friend = friend;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        //从EM中删除
        new DeleteContactThread(this).start();
    }

    /**
     * A failed server call leaves both the server and the SDK contact untouched and tells the user
     * nothing.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

    }
}
