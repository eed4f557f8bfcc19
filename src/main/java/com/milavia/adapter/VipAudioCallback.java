/*
 * Listens for the end of a VIP audit clip and then resets whatever view is the adapter's
 * playingImage to the static speaker image. Playback errors are ignored.
 */
package com.milavia.adapter;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AudioPlayer;

class VipAudioCallback implements AudioPlayer.AudioPlayerListener {
	final AuditVipAdapter.VipButtonClickListener owner;

	VipAudioCallback(
			AuditVipAdapter.VipButtonClickListener vipbuttonclicklistener) {
		owner = vipbuttonclicklistener;
	}

	@Override
	public void onComplete() {
		owner.adapter.playingImage
				.setBackgroundResource(R.mipmap.mine_audio_speak);
	}

	@Override
	public void onError() {
	}
}
