package com.milavia.utils;

/**
 * One shared player for short voice clips (voice introduction preview).
 */
public class AudioPlayer2 {

	/**
	 * One player for the whole process: playing a clip stops the previous one.
	 */
	private static final AudioPlayer player = new AudioPlayer();

	public static void play(String path, AudioPlayer.AudioPlayerListener listener) {
		player.play(path, listener);
	}

	public static void stop() {
		player.stop();
	}

	public static void stopPlay() {
		stop();
	}
}
