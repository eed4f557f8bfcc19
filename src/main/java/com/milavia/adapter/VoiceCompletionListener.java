package com.milavia.adapter;

import android.media.MediaPlayer;

/**
 * Resets the voice row once its sound has played to the end.
 */
class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoicePlayer player;

    VoiceCompletionListener(VoicePlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // This is the same reset as a tap on the playing row: the icon, the shared playing state
        // and the player are cleared.
        player.stopPlayVoice();
    }
}
