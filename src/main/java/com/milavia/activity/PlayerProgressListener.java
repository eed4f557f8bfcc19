/*
 * Relays movie player events to the activity. Progress and duration update the time labels, and
 * progress also stores whole seconds in a shared application field. Size changes are posted to the
 * UI thread as a layout pass, and completion moves to the next item.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.utils.FileLogger;
import com.milavia.utils.MoviePlayer;

class PlayerProgressListener implements MoviePlayer.PlaybackListener {
	final PlayMovieActivity activity;

	PlayerProgressListener(PlayMovieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int value) {	
		activity.playTimeView.setText(activity.formatTime(value));// 所用时间
		 // Integer division truncates; for example, 61500 becomes 61.
		 PlayMusicApplication.playSeconds=value/1000;		
	}

	@Override
	public void onDurationKnown(int duration) {
		activity.totalTimeView.setText(activity.formatTime(duration));// 总时长
	}

	@Override
	public void onVideoSizeChanged2(int width, int height) {
		activity.runOnUiThread(new VideoLayoutRunnable(this, width, height));
	}

	@Override
	public void onCompleted() {
		FileLogger.logInfo("PlayMovieActivity", "devon...playOver()..播放视频完成");
		activity.playNext();
	}

}
