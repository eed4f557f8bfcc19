/*
 * Applies one player event to the movie activity by its what code. Code 1 sets the power bar to
 * arg and 3 shows the disconnect dialog. Code 4 logs the data bytes and forwards them only when
 * the first byte is 2.
 */
package com.milavia.activity;

import java.util.Arrays;

import com.milavia.utils.FileLogger;

class PlayerMessageRunnable implements Runnable {

	final PlayMovieActivity activity;
	final int what;
	final byte[] data;
	final int arg;

	PlayerMessageRunnable(PlayMovieActivity activity, int what,
			byte[] data, int arg) {
		this.activity = activity;
		this.what = what;
		this.data = data;
		this.arg = arg;
	}

	@Override
	public void run() {
		switch (what) {
		case 1:
			PlayMovieActivity.powerBar.setProgress(arg);
			break;
		case 3:
			//已断开连接
			activity.showDisconnectDialog();
			break;
		case 4:
			FileLogger.logError("PlayMovieActivity", "视频返回数据"+ Arrays.toString(data));
			if(data[0] == 2) {
				activity.sendBytes(data);
			}
			break;
		default:
			break;
		}

	}
}
