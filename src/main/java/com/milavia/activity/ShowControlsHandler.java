/*
 * On any message, makes the video surface visible and resumes playback through the activity; the
 * message contents are not read.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 显示视频画面并继续播放
 * 
 */

class ShowControlsHandler extends Handler {

	final PlayMovieActivity activity;

	ShowControlsHandler(PlayMovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.surfaceView.setVisibility(View.VISIBLE);
		activity.playCurrent();// 接着有进度条播放
	}

}
