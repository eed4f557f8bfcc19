/*
 * Receives playback events for a clip started by AudioLongClickListener. When the clip completes,
 * it resets the adapter's current playing view to the static speaker image; errors are ignored.
 */
package com.milavia.adapter;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AudioPlayer;

class AudioPlaybackCallback implements
		AudioPlayer.AudioPlayerListener {
	final AudioLongClickListener owner;

	AudioPlaybackCallback(AudioLongClickListener audiolongclicklistener) {
		owner = audiolongclicklistener;
	}

	@Override
	public void onComplete() {
		owner.adapter.playingView
				.setBackgroundResource(R.mipmap.mine_audio_speak);
	}

	@Override
	public void onError() {
	}
}
