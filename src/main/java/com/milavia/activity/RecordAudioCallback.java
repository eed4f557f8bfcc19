package com.milavia.activity;

import com.milavia.hackbuteer.R;

/**
 * Restores the speak button and clears playing when playback ends; hides the progress dialog
 * once loading completes.
 */
class RecordAudioCallback implements com.milavia.utils.AudioPlayer.AudioPlayerListener {

    final RecordAudioActivity activity;

    RecordAudioCallback(RecordAudioActivity recordAudioActivity) {
        this.activity = recordAudioActivity;
    }

    @Override
    public void onPlayFinished() {
        this.activity.speakerImage.setBackgroundResource(R.mipmap.mine_audio_speak);
        this.activity.playing = false;
    }

    @Override
    public void onLoadFinished() {
        this.activity.loadingDialog.dismiss();
    }
}
