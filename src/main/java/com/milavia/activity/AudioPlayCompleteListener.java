package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AudioPlayer;

/**
 * Resets the speaker of the voice approval step once the recorded voice has played to the end.
 */
class AudioPlayCompleteListener implements AudioPlayer.AudioPlayerListener {

    final VApproveAudioActivity activity;

    AudioPlayCompleteListener(VApproveAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayFinished() {
        activity.speakerAnimation.stop();
        activity.speakerImage.setBackgroundResource(R.mipmap.mine_audio_speak);
        // Cleared last, once the animation and the icon are back to idle.
        activity.playing = false;
    }

    /**
     * Finished loading changes nothing; the speaker resets only when playback ends.
     */
    @Override
    public void onLoadFinished() {

    }

}
