package com.milavia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives BleManager's "action_connected" broadcast while the scan screen is open.
 */
class LaunchConnectedReceiver extends BroadcastReceiver {

	final LaunchActivity activity;

	LaunchConnectedReceiver(LaunchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The broadcast's extras are not read; receiving the action is enough to finish.
		activity.onConnected();
	}
}
