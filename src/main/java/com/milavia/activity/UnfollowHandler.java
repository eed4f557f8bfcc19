/*
 * Handles the reply to a follow change: on retCode 1 it reloads whichever list is shown, resetting
 * that list's page to 1. On the my-focus tab, it first drops the row MyFocusActionListener stored
 * in pendingLoad.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class UnfollowHandler extends JsonResponseHandler{

	final FocusFansActivity activity;
	
	UnfollowHandler(FocusFansActivity a)
	{
		activity = a;
	}
	
	
	@Override
	public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
		String str = new String(arg2);
		try {
			JSONObject obj = new JSONObject(str);
			int retCode = obj.getInt("retCode");
			if(retCode==1)
			{
				if(activity.onMyFocusTab)
				{
					activity.myFocusPageNum=1;
					if(activity.pendingLoad >= 0)
					{
						activity.myFocusList.remove(activity.pendingLoad);
						// Resetting pendingLoad to -1 keeps a later reply from removing a second
						// row.
						activity.pendingLoad = -1;
					}
					activity.loadMyFocus();					
				}else
				{
					activity.newFansPageNum=1;
					activity.loadNewFans();	
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		
	}

}
