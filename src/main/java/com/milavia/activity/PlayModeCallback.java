/*
 * MusicPlayer listener that picks and plays the next track when one finishes. Position changes are
 * ignored, and the duration is only logged. On completion, playMode 1 keeps the same index, 2
 * picks a random index and 3 advances by one. The index then wraps to 0 past the end before the
 * adapter refreshes and the chosen track's URL is played.
 */
package com.milavia.activity;

import com.milavia.beans.Mp3Info;
import com.milavia.utils.FileLogger;
import com.milavia.utils.MusicPlayer;

import java.util.Random;

class PlayModeCallback implements MusicPlayer.MusicPlayerListener {
    final MusicListActivity activity;

    PlayModeCallback(MusicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    public void onDurationReady(int duration) {
        FileLogger.logInfo("MusicListActivity", "dev...duration=" + duration);
    }

    @Override
    public void onTrackCompleted() {
        switch (activity.playMode) {
            case 1:
                break;
            case 2:
                Random random = new Random();
                activity.currentPosition = random.nextInt(activity.musicList.size());
                break;
            case 3:
                activity.currentPosition++;
                break;
        }
        // Example: with 4 tracks, mode 3 at index 3 gives 4, which wraps to 0.
        if (activity.currentPosition >= activity.musicList.size()) {
            activity.currentPosition = 0;// 列表循环
        }
        activity.adapter.notifyDataSetChanged();
        FileLogger.logInfo("MusicListActivity", "dev...playMode=" + activity.playMode + " playPosition="
                + activity.currentPosition);
        Mp3Info info = activity.musicList.get(activity.currentPosition);
        activity.musicPlayer.play(info.getUrl());
    }
}
