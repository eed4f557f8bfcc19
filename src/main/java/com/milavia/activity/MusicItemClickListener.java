/*
 * Tap handler for the music list that toggles or switches playback. Tapping the current track
 * stops it when playing, clearing currentPosition to -1 and stopping progress updates, or restarts
 * it when stopped. Tapping another track makes it current and plays it. Each start also calls
 * startPlayback and startMotor, and the adapter is refreshed afterwards.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.Mp3Info;

class MusicItemClickListener implements AdapterView.OnItemClickListener {
    final MusicListActivity activity;

    MusicItemClickListener(MusicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == activity.currentPosition) {
            if (activity.musicPlayer.isPlaying()) {
                activity.musicPlayer.stop();
                // -1 matches no row, so after a stop the next tap on any row takes the else
                // branch.
                activity.currentPosition = -1;
                activity.stopProgressUpdates();
                activity.isPlaying = false;
            } else {
                Mp3Info info = activity.musicList.get(activity.currentPosition);
                activity.musicPlayer.play(info.getUrl());
                activity.startPlayback();
                activity.startMotor();
                activity.isPlaying = true;
            }
        } else {
            activity.currentPosition = position;
            Mp3Info info = activity.musicList.get(activity.currentPosition);
            activity.musicPlayer.play(info.getUrl());
            activity.startPlayback();
            activity.startMotor();
            activity.isPlaying = true;
        }
        activity.adapter.notifyDataSetChanged();
    }
}
