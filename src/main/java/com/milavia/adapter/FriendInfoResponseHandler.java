/*
 * Handles the profile reply for one friend request. On retCode 1 with a non-empty InfoList, it
 * copies the first entry's head image, device thumbnail, nickname, signature and sex into the
 * matching database rows and into the in-memory bean, then asks the adapter to redraw. Other
 * replies and failures change nothing.
 */
package com.milavia.adapter;

import android.content.ContentValues;

import com.milavia.db.FriendApplyBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

class FriendInfoResponseHandler extends JsonResponseHandler
{
    final FriendApplyAdapter adapter;

    final String fid;

    final FriendApplyBean bean;

    FriendInfoResponseHandler(FriendApplyAdapter friendapplyadapter, String s, FriendApplyBean friendapplybean)
    {
        adapter = friendapplyadapter;
        fid = s;
        bean = friendapplybean;
    }

    @Override
    public void onSuccess(int i, Header aheader[], byte abyte0[])
    {
        // The body is decoded with the platform default charset.
        String s = new String(abyte0);
        FileLogger.logInfo("NewFriendsMsgAdapter", "morgan...searchFriends()...返回:" + s);
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.getInt("retCode") == 1)
            {
                JSONArray jsonarray = jsonobject.getJSONArray("InfoList");
                if (jsonarray.length() > 0)
                {
                    JSONObject info = (JSONObject) jsonarray.get(0);
                    // All five getString calls run before the database write, so a reply missing
                    // any key throws JSONException and leaves both the database and the bean
                    // unchanged.
                    ContentValues contentvalues = new ContentValues();
                    contentvalues.put("headImg", info.getString("head_img"));
                    contentvalues.put("device_thumb", info.getString("device_thumb"));
                    contentvalues.put("nickname", info.getString("nickname"));
                    contentvalues.put("signature", info.getString("signature"));
                    contentvalues.put("sex", info.getString("sex"));
                    contentvalues.put("loadInfoState", 1);
                    // Only rows of the logged-in user (by saved uid) for this fid are updated, and
                    // loadInfoState 1 marks them as loaded.
                    DataSupport.updateAll(FriendApplyBean.class, contentvalues, "userId=? and fid=?",
                            AppPreferences.getInstance(adapter.context).getUid(), fid);
                    bean.setHeadImg(info.getString("head_img"));
                    bean.setDevice_thumb(info.getString("device_thumb"));
                    bean.setNickname(info.getString("nickname"));
                    bean.setSignature(info.getString("signature"));
                    bean.setSex(info.getString("sex"));
                    // Redraws the list so that getView shows the new values from the bean.
                    adapter.notifyDataSetChanged();
                }
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
    }

    @Override
    public void onFailure(int i, Header aheader[], byte abyte0[], Throwable throwable)
    {
    }
}
