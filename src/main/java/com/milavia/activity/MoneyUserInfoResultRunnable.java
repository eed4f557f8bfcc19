/*
 * Runnable on the UI thread that shows the result of submitting the user info. On success it
 * deletes the local ID photos and closes the activity.
 */
package com.milavia.activity;

import android.os.Message;
import android.widget.Toast;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

import java.io.File;

class MoneyUserInfoResultRunnable implements Runnable
{
	final MoneyUserInfoMessageHandler	handler;
	final Message						message;

	MoneyUserInfoResultRunnable(MoneyUserInfoMessageHandler handler, Message message)
	{
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void run()
	{
		handler.activity.loadingDialog.dismiss();
		FileLogger.logError("", "tarlo....资料结果:" + message.what);
		VersionPostBean bean;
		// Only what 10000 carries a VersionPostBean in obj. Any other code shows the generic
		// failure toast.
		if (message.what == 10000)
		{
			bean = (VersionPostBean) message.obj;
			FileLogger.logError("", "tarlo....retCode=" + bean.retCode);
			Toast.makeText(handler.activity, bean.retMessage, Toast.LENGTH_LONG).show();
			// On retCode 1 the front and back photo files are deleted before finish, because they
			// are no longer needed once the server has the info.
			if (1 == bean.retCode)
			{
				File file = new File(handler.activity.frontPath);
				file.delete();
				
				file = new File(handler.activity.backPath);
				file.delete();
				
				handler.activity.finish();
			}
		}
		else
		{
			Toast.makeText(handler.activity, handler.activity.getString(R.string.activity_feedback_fail), Toast.LENGTH_LONG).show();
		}
	}
}
