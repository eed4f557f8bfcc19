/*
 * Loads the user's saved payout info into MoneyUserInfoActivity's edit fields and ID images. It
 * also stores the remote image URLs in frontRemote and backRemote on the activity.
 */
package com.milavia.activity;

import android.text.TextUtils;

import com.milavia.beans.UserInfo;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.apache.http.Header;

class MoneyUserInfoResponseHandler extends JsonResponseHandler
{
	final MoneyUserInfoActivity	activity;

	MoneyUserInfoResponseHandler(MoneyUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		// The dialog closes before parsing, so a Gson failure still leaves it closed.
		activity.loadingDialog.dismiss();
		String result = new String(responseBody);
		FileLogger.logError("", "tarlo....个人信息. length=" + result.length());
		Gson gson = new Gson();
		UserInfo userInfoBean = gson.fromJson(result, UserInfo.class);
		
		if (userInfoBean.getRetCode() == 1)
		{
			String realname = userInfoBean.info.getRealname();
			String phone = userInfoBean.info.getMobile();
			String alipay = userInfoBean.info.getAlipay_account();
			// Name, phone and Alipay are filled in only when the real name is not empty. Otherwise
			// all three fields keep their current text.
			if (!TextUtils.isEmpty(realname))
			{
				activity.userEdit.setText(realname);
				activity.phoneEdit.setText(phone);
				activity.aliEdit.setText(alipay);
			}
			
			UserInfo.Info.IdInfo idinfo = userInfoBean.info.getId_info();
			if (null != idinfo)
			{
				String idcard = idinfo.getNo();
				if (!TextUtils.isEmpty(idcard))
				{
					activity.idCardEdit.setText(idcard);
				}
				
				// The first image is the front of the ID and the second is the back. For example,
				// a list of one sets only frontRemote, and any extra images are ignored.
				List<String> images = idinfo.getImgs();
				if (null != images)
				{
					int size = images.size();
					if (size > 0)
					{
						activity.frontRemote = images.get(0);
						if (!TextUtils.isEmpty(activity.frontRemote))
						{
							// Picasso loads the image in the background and puts it into the view
							// when it arrives.
							Picasso.with(activity).load(activity.frontRemote)
									.into(activity.frontImage);
						}
					}
					if (size > 1)
					{
						activity.backRemote = images.get(1);
						if (!TextUtils.isEmpty(activity.backRemote))
						{
							Picasso.with(activity).load(activity.backRemote)
									.into(activity.backImage);
						}
					}
				}
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error)
	{
		activity.loadingDialog.dismiss();
	}
}
