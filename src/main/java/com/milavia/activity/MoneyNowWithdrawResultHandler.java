/*
 * Handles the withdraw request reply. It shows the server's retMessage as a toast and, when the
 * request succeeded, calls requestWithdraw(0) on the activity.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class MoneyNowWithdrawResultHandler extends JsonResponseHandler
{
	final MoneyNowActivity	activity;

	MoneyNowWithdrawResultHandler(MoneyNowActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		String result = new String(responseBody);
		activity.loadingDialog.dismiss();
		FileLogger.logError("",
				"tarlo....提现信息. result=" + result);
		try
		{
			JSONObject json = new JSONObject(result);
			int retCode = json.getInt("retCode");
			String retMsg = json.getString("retMessage");
			// The message is shown for both success and failure codes, but only when retCode and
			// retMessage both parse.
			Toast.makeText(activity, retMsg, Toast.LENGTH_LONG).show();
			if (retCode == 1)
			{
				activity.requestWithdraw(0);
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
		activity.loadingDialog.dismiss();
	}
}
