package com.milavia.activity;

import com.milavia.dialog.PicCodeDialog;

/**
 * Picture-code callback that stores the entered code on MoneyUserInfoActivity and then starts the
 * countdown.
 */
class MoneyUserInfoCodeCallback implements PicCodeDialog.OnPicInputListener
{
	final MoneyUserInfoActivity	activity;

	MoneyUserInfoCodeCallback(MoneyUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCodeEntered(String msg)
	{
		// imgCode is set before startCountdown, so anything the countdown start does sees the new
		// code.
		activity.imgCode = msg;
		activity.startCountdown();
	}
}
