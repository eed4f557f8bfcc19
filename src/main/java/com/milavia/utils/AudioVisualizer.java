package com.milavia.utils;

import android.media.audiofx.Visualizer;

/**
 * Listens to the phone's audio output (music and video) so its loudness can drive the toy.
 */
public class AudioVisualizer {

	private final Visualizer visualizer;

	public AudioVisualizer() {
		// Session 0 is the global output mix; the capture is 256 bytes.
		visualizer = new Visualizer(0);
		visualizer.setCaptureSize(256);
	}

	public void start() {
		visualizer.setEnabled(true);
	}

	public void stop() {
		visualizer.setEnabled(false);
	}

	/**
	 * Loudness of the current output in {@code bands} values (0..128, the mean distance of the
	 * waveform from silence over each part of the capture); {@code channels} is unused.
	 */
	public int[] getFormattedData(int bands, int channels) {
		byte[] wave = new byte[visualizer.getCaptureSize()];
		if (visualizer.getWaveForm(wave) != Visualizer.SUCCESS) {
			// A failed capture returns an empty array, not zeros for each band.
			return new int[0];
		}
		int[] data = new int[bands];
		// Bands must be 1..capture size, or size is 0 and the mean divides by zero. For example,
		// 256 bytes over 8 bands gives 32 samples per band.
		int size = wave.length / bands;
		for (int b = 0; b < bands; b++) {
			int sum = 0;
			for (int i = b * size; i < (b + 1) * size; i++) {
				// Samples are unsigned 8-bit with 128 as silence, so each adds 0..128.
				sum += Math.abs((wave[i] & 0xff) - 128);
			}
			data[b] = sum / size;
		}
		return data;
	}
}
