/*
 * Handles the contact-search reply on the add-contact screen. With retCode 1 it hides the progress
 * text, rebuilds the screen's friend list with one FriendBean per InfoList entry and refreshes the
 * adapter. Any other code shows the server's retMessage in the progress text. A failed request
 * hides the progress text and shows a search-failed toast.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.Toast;

import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchContactCallback extends JsonResponseHandler {

	final AddContactActivity activity;
	
	SearchContactCallback(AddContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		String resp = new String(response);
	    FileLogger.logInfo("AddContactActivity", "arlo...searchFriends()...返回:"+resp);
	    try {
			JSONObject json = new JSONObject(resp);
			int code = json.getInt("retCode");
			if (code == 1) {
        		activity.searchRunningText.setVisibility(View.GONE);
        		//判断是否查询到好友，更新好友列表listview中
        		JSONArray array = json.getJSONArray("InfoList");
        		int length = array.length();
        		// The list is cleared before parsing, so a new search never mixes with earlier
        		// results, and an empty InfoList leaves an empty list.
        		activity.friends.clear();
        		for (int i=0;i<length;i++) {
        			JSONObject data = (JSONObject) array.get(i);
        			FriendBean bean = new FriendBean();
        			// Each row is stamped with the searching user's uid, not the found user's; the
        			// found user's id goes in fid.
        			bean.setUserId(activity.userHelper.getUid());
        			bean.setFid(data.getString("uid"));
        			bean.setNickName(data.getString("nickname"));
        			bean.setSex(data.getInt("sex"));
        			bean.setHeadImg(data.getString("head_img"));
        			bean.setEmail(data.getString("email"));
        			bean.setSignature(data.getString("signature"));
        			bean.setDeviceImg(data.getString("device_thumb"));
        			activity.friends.add(bean);
        		}
        		activity.friendAdapter.notifyDataSetChanged();
        	}else {
        		// The progress text stays visible here and shows the server's message in place of
        		// the running notice.
        		activity.searchRunningText.setText(json.getString("retMessage"));
        	}
		} catch (JSONException e) {
			// On bad JSON the list keeps the rows read so far, and the adapter is told of them.
			e.printStackTrace();
			activity.friendAdapter.notifyDataSetChanged();
		}
	}

	@Override
    	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
    	        activity.searchRunningText.setVisibility(View.GONE);
    	        Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.about_search_faile), Toast.LENGTH_SHORT).show();
    	}

}
