package com.milavia.utils;

import android.media.MediaPlayer;

import com.example.lamemp3.MP3Recorder;

import java.io.IOException;

/**
 * Records the voice introduction (MP3 through the lame recorder) and plays voice files.
 */
public class AudioPlayer {

	private final Recorder recorder = new Recorder();
	private MediaPlayer player;

	/** the MP3 recorder; the screen gives it a handler for its start/finish/error messages */
	public Recorder getRecorder() {
		return recorder;
	}

	public void startRecord() {
		recorder.start2();
	}

	public void startRecording() {
		startRecord();
	}

	public void stopRecord() {
		recorder.stop();
	}

	public void stopRecording() {
		stopRecord();
	}

	/** file the recording is written to */
	public String getAudioPath() {
		return recorder.getFilePath();
	}

	public String getRecordPath() {
		return getAudioPath();
	}

	/** plays the file or URL; the listener hears when it is loaded, done or failed */
	public void play(String path, final AudioPlayerListener listener) {
		// Releases any earlier player first, so one instance plays one clip at a time.
		stop();
		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Playback starts before the listener hears onPrepared and then onLoadFinished.
				mp.start();
				listener.onPrepared();
				listener.onLoadFinished();
			}
		});
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Every completion callback fires in turn, so each screen's chosen name is called.
				listener.onComplete();
				listener.onPlayComplete();
				listener.onPlayFinished();
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				listener.onError();
				// Returning true marks the error as handled, so onCompletion is not called as
				// well.
				return true;
			}
		});
		try {
			player.setDataSource(path);
			// Prepares in the background; the outcome arrives through the callbacks above.
			player.prepareAsync();
		} catch (IOException e) {
			// A bad path or URL reports onError, and the player stays allocated until the next
			// play or stop.
			listener.onError();
		}
	}

	public void stop() {
		if (player != null) {
			player.release();
			// Null marks the instance as idle, so stop can be called again.
			player = null;
		}
	}

	public void stopPlaying() {
		stop();
	}

	/** the lame recorder with its input level as the screens read it */
	public static class Recorder extends MP3Recorder {
		public int getVolumeLevel() {
			return getVolume();
		}
	}

	/** screens implement the pair they need */
	public interface AudioPlayerListener {
		/**
		 * All methods default to empty, so a listener overrides only the ones it needs.
		 */
		default void onPrepared() {
		}

		default void onLoadFinished() {
		}

		default void onComplete() {
		}

		default void onPlayComplete() {
		}

		default void onPlayFinished() {
		}

		default void onError() {
		}
	}
}
