/*
 * Shows the result of a password change. A retCode of 1 gives a success toast, any other code
 * shows the server's retMessage, and unparseable JSON or a network failure shows nothing.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 修改密码
 */
class ChangePasswordHandler extends JsonResponseHandler{

	/**
	 * The page used as the context for the toasts.
	 */
	final ChangePassword activity;
	ChangePasswordHandler(ChangePassword activity){
		this.activity = activity;
	}
	@Override
	public void onSuccess(int statusCode, Header[] arg1, byte[] bytes) {
		String json = new String(bytes);
		try {
			JSONObject object = new JSONObject(json);
			if(1 == object.getInt("retCode")){
				Toast.makeText(activity, "密码修改成功", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(activity, object.getString("retMessage"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] arg1, byte[] arg2, Throwable t) {
		
	}

}
