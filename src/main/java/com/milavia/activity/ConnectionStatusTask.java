/*
 * Reacts to a disconnection code from the chat SDK. A removed user is ignored. A login from
 * another device ends any call, shows a conflict toast and replaces the main screen with the login
 * screen. Any other code logs back into the IM service while the network is up, with a capped
 * retry count kept on the activity.
 */
package com.milavia.activity;

import android.content.Intent;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.utils.CryptoUtil;
import com.milavia.utils.FileLogger;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;

class ConnectionStatusTask implements Runnable {

	final HBMainActivity.ConnectionListener listener;
	final int code;
	
	ConnectionStatusTask(HBMainActivity.ConnectionListener listener, int code) {
		this.listener = listener;
		this.code = code;
	}

	@Override
	public void run() {
		if(code == EMError.USER_REMOVED){
		    							
		} else if (code == EMError.USER_LOGIN_ANOTHER_DEVICE) {
			try {
				EMClient.getInstance().callManager().endCall();
			} catch (Exception e) {
				e.printStackTrace();
			}
		    Toast.makeText(listener.activity, listener.activity.getString(R.string.connect_conflict), Toast.LENGTH_LONG).show();
			Intent intet = new Intent(listener.activity, LoginActivity.class);
			listener.activity.startActivity(intet);
			listener.activity.finish();
		} else {
			if (NetUtils.hasNetwork(listener.activity)) {
					// The check uses the count before it is raised, so starting from 0 up to six
					// attempts run; the next disconnect then resets the count to 0 and only logs.
					if (listener.activity.retryCount <= 5) {
						listener.activity.retryCount++;
						String userName = listener.activity.preferences.getUid();
		        		String password = CryptoUtil.encrypt("IM_PASSWORD_PLACEHOLDER");
		        		if (!userName.equals("")) {
					listener.activity.loginIm(userName, password);
		        		}
					}else {
						listener.activity.retryCount = 0;
						FileLogger.logInfo("HBMainActivity", "arlo...onDisconnected()...5次环信登录都失败，则不再进行登录，登录次数恢复0");
					}
				}else {
					FileLogger.logError("", "arlo..onDisconnected()....网络不可用");
				}
		}
	}

}
