/*
 * Wraps the native LAME encoder from libmp3lame and holds the state that a RecordingThread reads
 * and writes while recording. start2 launches the thread, which uses filePath, sampleRate and
 * handler, sets recording and paused, updates volume and posts the MSG_* codes as plain numbers.
 * stop, pause and resume only flip flags that the thread's loop polls.
 */
package com.example.lamemp3;

import android.os.Handler;

import com.milavia.utils.AppConfig;

public class MP3Recorder {
	static {
		System.loadLibrary("mp3lame");
	}

	public static native void init(int inSampleRate, int outChannel,
			int outSampleRate, int outBitrate, int quality);

	public static native int encode(short[] bufferLeft,
			short[] bufferRight, int samples, byte[] mp3Buffer);

	public static native int flush(byte[] mp3Buffer);

	public static native void close();

	/**
	 * RecordingThread sends these values as numeric literals, so they must stay in step with it.
	 */
	public static final int MSG_START = 1;
	public static final int MSG_FINISH = 2;
	public static final int MSG_PAUSE = 3;
	public static final int MSG_RESUME = 4;
	public static final int MSG_RESERVED = 5;
	public static final int MSG_ERROR_INIT = -1;
	public static final int MSG_ERROR_FILE = -2;
	public static final int MSG_ERROR_START = -3;
	public static final int MSG_ERROR_READ = -4;
	public static final int MSG_ERROR_ENCODE = -5;
	public static final int MSG_ERROR_WRITE = -6;
	public static final int MSG_ERROR_CLOSE = -7;
	String filePath = null;
	int sampleRate = 0;
	boolean recording = false;
	boolean paused = false;
	Handler handler = null;
	/**
	 * Starts at 1; the thread replaces it for each buffer read and never lets it fall below 1.
	 */
	int volume = 1;

	public MP3Recorder() {
		this.filePath = (AppConfig.audioDir + "audio.mp3");
		this.sampleRate = 8000;
	}


	public void start2(){
		// A call made while a thread is already recording is ignored.
		if (!this.recording) {
			new RecordingThread(MP3Recorder.this).start();
		}	
	}

	public void stop() {
		this.recording = false;
	}

	public void pause() {
		this.paused = true;
	}

	public void resume() {
		this.paused = false;
	}

	public boolean isRecording() {
		return this.recording;
	}

	public boolean isPaused() {
		// A paused flag left set after recording stops is reported as false.
		if (!this.recording) {
			return false;
		}
		return this.paused;
	}

	public String getFilePath() {
		return this.filePath;
	}

	public int getVolume() {
		return this.volume;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public static void initEncoder(int inSampleRate, int numChannels,
			int outSampleRate, int bitRate) {
		// Quality is fixed at 7 for every caller.
		init(inSampleRate, numChannels, outSampleRate, bitRate, 7);
	}
}
