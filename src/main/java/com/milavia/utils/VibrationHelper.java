/*
 * A lazily created singleton that reads its settings from AppPreferences. start replaces any
 * playing voice with a new MediaPlayer on the chosen file, onShake replays that same player from
 * the beginning, and stop releases it. player is non-null only between a successful start and the
 * next stop, and both onShake and onDeviceData check it.
 */
package com.milavia.utils;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays the chosen massage voice (Settings: massage voice) while a massage mode runs, and again
 * when the phone is shaken during a massage.
 */
public class VibrationHelper {

	private static VibrationHelper instance;
	private final AppPreferences prefs;
	private MediaPlayer player;

	private VibrationHelper(Context context) {
		// Keeps the preferences of the first context passed in; contexts given on later calls are
		// ignored.
		prefs = AppPreferences.getInstance(context);
	}

	public static VibrationHelper getInstance(Context context) {
		if (instance == null) {
			instance = new VibrationHelper(context);
		}
		return instance;
	}

	/**
	 * Starts the voice for a mode of the given device; level 2 is the climax, played at full
	 * volume, level 1 at half volume.
	 */
	public void start(int deviceId, int level, boolean loop, boolean withVoice, boolean climax) {
		// Any previous voice is released first, even when this call then plays nothing.
		stop();
		String file = prefs.getMessageVoiceFileStr();
		// Nothing plays when the caller asks for no voice, the voice setting is off, or no voice
		// file is chosen.
		if (!withVoice || !prefs.isOpenMessageVoice() || "".equals(file)) {
			return;
		}
		player = new MediaPlayer();
		try {
			player.setDataSource(file);
			player.setLooping(loop);
			// Only level 2 or climax gives full volume; any other level, 0 or 3 included, gives
			// 0.5.
			float volume = level == 2 || climax ? 1.0f : 0.5f;
			player.setVolume(volume, volume);
			// Prepared synchronously on the calling thread before it starts.
			player.prepare();
			player.start();
		} catch (IOException e) {
			FileLogger.logError("VibrationHelper", "voice " + file + " failed: " + e);
			// On failure the half-built player is released, leaving player null.
			stop();
		}
	}

	public void stop() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	/** a shake while connected and playing restarts the voice if shake voice is on */
	public void onShake(boolean connected, boolean playing, boolean climax) {
		if (connected && playing && player != null && prefs.isShakeMessageVoice()) {
			// Rewinds to the start and plays again; looping set in start still applies.
			player.seekTo(0);
			player.start();
		}
	}

	/** data the toy notified (hex strings), logged with the voice state */
	public void onDeviceData(String[] data) {
		FileLogger.logDebug("VibrationHelper", "device data " + java.util.Arrays.toString(data) + " voice=" + (player != null));
	}
}
