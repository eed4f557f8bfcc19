/*
 * Per-row delete button for the music list adapter. The row that is currently playing cannot be
 * removed and only triggers a toast. Any other row is dropped from the adapter's items, while
 * currentPosition keeps pointing at the same track. The total-count text and the list are
 * refreshed in both cases.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.Toast;

import com.milavia.hackbuteer.R;

class DeleteMusicClickListener implements View.OnClickListener {
    final MusicListActivity.MusicListAdapter holder;
    final int position;

    DeleteMusicClickListener(MusicListActivity.MusicListAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position == holder.activity.currentPosition) {
            Toast.makeText(holder.activity, R.string.activity_music_list_isPlaying, Toast.LENGTH_SHORT).show();
        } else {
            // Removing a row before currentPosition shifts later indices, so currentPosition
            // moves down with them.
            holder.items.remove(position);
            if (position < holder.activity.currentPosition) {
                holder.activity.currentPosition--;
            }
        }

        String text = holder.activity.getResources().getString(R.string.activity_music_list_total_size);
        // The total is read after removal, so deleting one of 5 tracks shows 4.
        holder.activity.totalText.setText(String.format(text, holder.items.size()));
        holder.activity.adapter.notifyDataSetChanged();
    }
}
