/*
 * Forwards each message to the activity's UI thread as an UploadResultTask, which reports the
 * upload result.
 */
package com.milavia.fragment;

import android.os.Handler;
import android.os.Message;

class UiThreadHandler extends Handler{
	final HBMineNewFragment fragment;
	UiThreadHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	 @Override
     public void handleMessage(final Message msg) {
          fragment.activity.runOnUiThread(new UploadResultTask(this,msg));
	 }
}
