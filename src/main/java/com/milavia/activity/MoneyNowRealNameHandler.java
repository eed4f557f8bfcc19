/*
 * Handles the real-name info reply for MoneyNowActivity and switches the screen between the input
 * form and the filled-in user info.
 */
package com.milavia.activity;

import android.text.TextUtils;
import android.view.View;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class MoneyNowRealNameHandler extends JsonResponseHandler
{
	final MoneyNowActivity	activity;

	MoneyNowRealNameHandler(MoneyNowActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		String result = new String(responseBody);
		try
		{
			JSONObject json = new JSONObject(result);
			// Any missing key, from retCode through alipay_account, throws JSONException, which is
			// caught below, so no view changes.
			int retCode = json.getInt("retCode");
			if (retCode == 1)
			{
				JSONObject data = json.getJSONObject("info");
				String realname = data.getString("realname");
				String phone = data.getString("mobile");
				String alipay = data.getString("alipay_account");
				// TextUtils.isEmpty is true for both null and "", so either one shows the input
				// form and hides the info rows and the line.
				if (TextUtils.isEmpty(realname))
				{
					activity.userInfoInputLayout.setVisibility(View.VISIBLE);
					activity.userInfoLayout.setVisibility(View.GONE);
					activity.userLine.setVisibility(View.GONE);
				}
				else
				{
					activity.userInfoInputLayout.setVisibility(View.GONE);
					activity.userInfoLayout.setVisibility(View.VISIBLE);
					activity.userLine.setVisibility(View.VISIBLE);
					activity.nameView.setText(realname);
					activity.phoneView.setText(phone);
					activity.aliView.setText(alipay);
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error)
	{
		// The loading dialog is dismissed here only, on the failure path.
		activity.loadingDialog.dismiss();
	}
}
