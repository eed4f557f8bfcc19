package com.milavia.listener;

/**
 * Progress of a download, in percent.
 */
public interface ProgressListener {
	/**
	 * The percent is an int, so progress is reported in whole steps.
	 */
	void onProgress(int progress);
}
