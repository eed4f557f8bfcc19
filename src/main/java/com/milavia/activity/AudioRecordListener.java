/*
 * Resets the personal home page's audio icon and playing flag when playback ends, and dismisses
 * its loading dialog once the player has prepared.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AudioPlayer;

class AudioRecordListener implements AudioPlayer.AudioPlayerListener {

	final PersonalHomePage page;

	AudioRecordListener(PersonalHomePage page) {
		this.page = page;
	}

	@Override
	public void onPlayComplete() {
		page.audioIcon
				.setBackgroundResource(R.mipmap.mine_audio_speak);
		page.isPlayingAudio = false;
	}

	@Override
	public void onPrepared() {
		page.loadingDialog.dismiss();
	}

}
