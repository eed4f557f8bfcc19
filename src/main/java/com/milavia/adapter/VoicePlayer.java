/*
 * Handles a tap on a chat voice row: it stops whatever voice is playing, then plays this row's
 * local file through a new MediaPlayer and animates its icon. State shared by all rows lives in
 * the static isPlaying and currentPlayer fields and in ChatActivity.pendingText. playVoice sets
 * all three before starting, and stopPlayVoice clears them and redraws the list. A
 * VoiceCompletionListener calls stopPlayVoice when playback ends, and the activity must be a
 * ChatActivity because both methods cast it.
 */
package com.milavia.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.milavia.activity.ChatActivity;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

import java.io.File;

/**
 * Plays or stops the voice message of a chat row. Only one voice plays at a time: the playing
 * one is kept in currentPlayer, and ChatActivity.pendingText holds its message id so a redraw
 * keeps that row animated.
 */
public class VoicePlayer implements View.OnClickListener {
    private static final String TAG = "VoicePlayer";

    /**
     * Static, so it is shared by every row; it is set only in playVoice and cleared only in
     * stopPlayVoice, together with currentPlayer.
     */
    public static boolean isPlaying = false;
    public static VoicePlayer currentPlayer = null;

    final EMMessage message;
    final ImageView voiceIcon;
    final ImageView unreadVoice;
    final MessageAdapter adapter;
    final Activity activity;
    final String username;
    private MediaPlayer mediaPlayer;
    private AnimationDrawable voiceAnimation;

    public VoicePlayer(EMMessage message, ImageView voiceIcon, ImageView unreadVoice, MessageAdapter adapter,
                       Activity activity, String username) {
        this.message = message;
        this.voiceIcon = voiceIcon;
        this.unreadVoice = unreadVoice;
        this.adapter = adapter;
        this.activity = activity;
        this.username = username;
    }

    @Override
    public void onClick(View v) {
        if (isPlaying) {
            // A tap on the row that is playing only stops it.
            boolean same = message.getMsgId().equals(((ChatActivity) activity).pendingText);
            // same is computed before this call because stopPlayVoice clears pendingText; with the
            // order swapped, a tap on the playing row would restart it.
            currentPlayer.stopPlayVoice();
            if (same) {
                return;
            }
        }
        String filePath = ((EMVoiceMessageBody) message.getBody()).getLocalUrl();
        // A null path and a missing file both fall to the branches below.
        if (filePath != null && new File(filePath).exists()) {
            playVoice(filePath);
        } else if (message.direct() == EMMessage.Direct.RECEIVE) {
            // The attachment is still being fetched, or fetching it failed.
            Toast.makeText(activity, activity.getString(R.string.Is_download_voice_click_later), Toast.LENGTH_SHORT).show();
        } else {
            // A sent voice without its file is only logged; nothing is shown.
            FileLogger.logError(TAG, "voice file not found: " + filePath);
        }
    }

    public void stopPlayVoice() {
        // Null before playVoice has reached its animation.
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        // Puts back the still icon for the row's direction, replacing the animated drawable.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceIcon.setImageResource(R.drawable.chatfrom_voice_playing);
        } else {
            voiceIcon.setImageResource(R.drawable.chatto_voice_playing);
        }
        // The player is released and dropped so a later tap builds a fresh one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
        currentPlayer = null;
        ((ChatActivity) activity).pendingText = null;
        adapter.notifyDataSetChanged();
    }

    private void playVoice(String filePath) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
        } catch (Exception e) {
            FileLogger.logError(TAG, "play voice failed: " + e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(this));
        // Shared state is set before start so a redraw during playback already sees this row as
        // the playing one.
        isPlaying = true;
        currentPlayer = this;
        ((ChatActivity) activity).pendingText = message.getMsgId();
        mediaPlayer.start();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceIcon.setImageResource(R.anim.voice_from_icon);
            // The first play of a received voice marks it listened and hides the unread dot.
            if (!message.isListened()) {
                message.setListened(true);
                unreadVoice.setVisibility(View.INVISIBLE);
            }
        } else {
            voiceIcon.setImageResource(R.anim.voice_to_icon);
        }
        // The cast relies on the anim resources set just above producing an AnimationDrawable.
        voiceAnimation = (AnimationDrawable) voiceIcon.getDrawable();
        voiceAnimation.start();
    }
}
