/*
 * Handles taps in the video picker grid. Image loading is paused first; then the first cell opens
 * the recorder under request code 100. Any other cell returns the chosen video's path and duration
 * to the caller and finishes.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.bean.VideoEntity;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    GridItemClickListener(VideoGridActivity videogridactivity) {
        activity = videogridactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        activity.imageFetcher.setPauseWork(true);
        // Position 0 is the record-new-video cell, so videos entries sit one position later.
        if(i == 0) {
            Intent intent = new Intent();
            intent.setClass(activity, RecorderVideoActivity.class);
            activity.startActivityForResult(intent, 100);
        } else {
            VideoEntity videoentity = (VideoEntity)activity.videos.get(i - 1);
            Intent intent1 = activity.getIntent().putExtra("path", videoentity.filePath).putExtra("dur", videoentity.duration);
            // -1 is RESULT_OK, and the extras are added to the intent that started the activity. A
            // tap at position 3 returns videos.get(2).
            activity.setResult(-1, intent1);
            activity.finish();
        }
    }

    final VideoGridActivity activity;
}
