/*
 * Methods to drive media playback, seeking, volume and release.
 */
package com.milavia.utils;

public interface MediaControl {
	void start();
	void stop();
	void pause();
	void release();
	void seekTo(int seconds);
	int getDuration();
	int getCurrentPosition();
	void setVolume(int volume);
}
