/*
 * Handles the withdraw info reply. It fills MoneyNowActivity's amount views and stores
 * charmAmount, moneyAmount, protocolLink and servicerText on the activity for its later use. The
 * commit button is turned off when nothing can be extracted.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class MoneyNowWithdrawInfoHandler extends JsonResponseHandler
{
	final MoneyNowActivity	activity;

	MoneyNowWithdrawInfoHandler(MoneyNowActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		String result = new String(responseBody);
		// The loading dialog closes before parsing, so a JSONException leaves it closed and keeps
		// only the views already set.
		activity.loadingDialog.dismiss();
		FileLogger.logError("",
				"tarlo....提现信息. result=" + result);
		try
		{
			JSONObject json = new JSONObject(result);
			int retCode = json.getInt("retCode");
			String retMsg = json.getString("retMessage");
			
			if (retCode == 1)
			{
				JSONObject data = json.getJSONObject("data");
				int overplus = data.getInt("usables");
				activity.charmAmount = data.getInt("extractables");
				int moneyCount = data.getInt("amount");
				String tips = data.getString("tips");
				int textid = data.getInt("tax");
				activity.moneyAmount = data.getInt("inc_step");
				activity.charmView.setText(tips);
				
				
				// url and qq are read from the top-level object, not from data.
				activity.protocolLink = json.getString("url");
				activity.servicerText = json.getString("qq");
				
				activity.problemView.setText(String.format(activity.getString(R.string.money_servicer), activity.servicerText));
				activity.totalView.setText("" + overplus);
				activity.charmAvailableView.setText("" + activity.charmAmount);
				activity.taxAvailableView.setText("(" + activity.getString(R.string.money_user_real_rmb) + textid +")");
				// The amount shown is amount minus tax. For example, amount 100 and tax 5 show
				// "95", and the tax view shows the real-RMB label with 5 in brackets.
				activity.moneyAvailableView.setText(""  + (moneyCount - textid));
				
				// With zero or fewer extractable charms, the commit button is greyed out and made
				// unclickable. It is never turned back on here.
				if (activity.charmAmount <= 0)
				{
					activity.commitLayout.setBackgroundResource(R.drawable.shape_money_gray_solid);
					activity.commitLayout.setClickable(false);
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			FileLogger.logError("", "tarlo.....err=" + e.getMessage());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error)
	{
		activity.loadingDialog.dismiss();
	}
}
