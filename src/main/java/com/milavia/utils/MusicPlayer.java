/*
 * A lazily created singleton around one MediaPlayer. play resets the player and starts an
 * asynchronous prepare; the player's prepared and completion events go through PreparedForwarder
 * and CompletionForwarder. resume starts playback together with a one-second ProgressTask timer.
 * stop only pauses and cancels the timer, so a later resume continues from the same position.
 */
package com.milavia.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.Timer;

/**
 * Plays the local music tracks (one at a time) and reports duration, position and completion.
 */
public class MusicPlayer {

	private static MusicPlayer instance;
	MediaPlayer player;
	MusicPlayerListener playbackListener;
	private Timer timer;
	boolean prepared;

	private MusicPlayer() {
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnPreparedListener(new PreparedForwarder(this));
		player.setOnCompletionListener(new CompletionForwarder(this));
	}

	public static MusicPlayer getInstance() {
		if (instance == null) {
			instance = new MusicPlayer();
		}
		return instance;
	}

	public void setListener(MusicPlayerListener listener) {
		this.playbackListener = listener;
	}

	/** plays the file or URL from the start */
	public void play(String url) {
		stopProgressTimer();
		// resume refuses to start while this is false, so nothing plays between a new play call
		// and the end of preparing.
		prepared = false;
		try {
			// reset lets a new source be set whatever state the player was in before.
			player.reset();
			player.setDataSource(url);
			player.prepareAsync();
		} catch (IOException e) {
			FileLogger.logError("MusicPlayer", "play " + url + " failed: " + e);
		}
	}

	public void resume() {
		// Does nothing before a track is ready or while one is playing, so repeated calls do not
		// start extra timers.
		if (prepared && !player.isPlaying()) {
			player.start();
			startProgressTimer();
		}
	}

	public void stop() {
		stopProgressTimer();
		if (player.isPlaying()) {
			player.pause();
		}
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	/** whether a track has been loaded */
	public boolean isPrepared() {
		return prepared;
	}

	void startProgressTimer() {
		// Any running timer is cancelled first, so at most one ticks.
		stopProgressTimer();
		timer = new Timer();
		// First tick comes at once, then every 1000 ms, on the timer's own thread.
		timer.schedule(new ProgressTask(this), 0, 1000);
	}

	private void stopProgressTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public interface MusicPlayerListener {
		void onPositionChanged(int position);

		void onDurationReady(int duration);

		void onTrackCompleted();
	}
}
