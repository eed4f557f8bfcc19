/*
 * Reply handler for clearing a friend's remark. It closes the loading dialog in both outcomes. On
 * retCode 1 it empties the remark of the record at the fragment's selected position, writes the
 * empty remark to every stored ChatMessageRecord with that uid, and rebuilds the list.
 */
package com.milavia.fragment;

import android.content.ContentValues;

import com.milavia.db.ChatMessageRecord;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Result of clearing a friend's remark: on retCode 1 the long-pressed record loses its remark, here
 * and in the database, and the list is rebuilt, which drops it from the friends tab.
 */
class RemarkClearResponseHandler extends JsonResponseHandler {
    final HBChatFriendsFragment fragment;

    RemarkClearResponseHandler(HBChatFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        fragment.loadingDialog.dismiss();
        String result = new String(responseBody);
        FileLogger.logInfo("HBChatFriendsFragment", "dev...uploaduserinfo()...返回:" + result);
        try {
            if (new JSONObject(result).getInt("retCode") == 1) {
                // Relies on selectedPosition still indexing the same record in chatRecords when
                // the reply arrives.
                ChatMessageRecord record = fragment.chatRecords.get(fragment.selectedPosition);
                record.setNickremark("");
                ContentValues values = new ContentValues();
                values.put("nickremark", "");
                // The update matches on uid, so every stored row of that friend loses the remark,
                // not only the one in memory.
                DataSupport.updateAll(ChatMessageRecord.class, values, "uid=?", record.getUid());
                fragment.refreshList();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        fragment.loadingDialog.dismiss();
    }
}
