package com.milavia.callback;

/**
 * Progress of a download, in percent (same as com.milavia.listener.ProgressListener).
 */
public interface ProgressListener extends com.milavia.listener.ProgressListener {
}
