/*
 * Reads retCode from the reply with org.json; when it is 1 it resets pageNum to 1 and reloads the
 * comments, and it ignores failure replies.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FocusResponseHandler extends JsonResponseHandler{

	final FocusDetailActivity activity;
	
	FocusResponseHandler(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
		String str = new String(arg2);
		try {
			JSONObject obj = new JSONObject(str);
			// getInt throws JSONException if retCode is missing, which lands in the catch and
			// skips the reload.
			int retCode = obj.getInt("retCode");
			if(retCode==1)
			{
				activity.pageNum = 1;
				activity.loadComments();
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		
	}

}
