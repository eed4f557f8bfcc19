/*
 * Supplies list rows for a list of Mp4Info videos, each showing the display name and the duration
 * in minutes and seconds. The list view asks getCount for the size and getView for each row.
 * getView inflates a row only when no recycled view is handed in, and keeps its two TextViews in a
 * MovieViewHolder stored as the row's tag, so recycled rows skip the lookups.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.beans.Mp4Info;
import com.milavia.hackbuteer.R;

import java.util.List;

/**
 * The phone's videos, one row each with the name and the length as m:ss.
 */
public class MovieListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference, so changes to the caller's list show after notifyDataSetChanged.
     */
    private List<Mp4Info> videos;

    public MovieListAdapter(Context context, List<Mp4Info> videos) {
        this.inflater = LayoutInflater.from(context);
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a video when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MovieViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.movie_list_item, null);
            holder = new MovieViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.interaction_video_name_text);
            holder.lengthText = (TextView) convertView.findViewById(R.id.interaction_video_msg_text);
            convertView.setTag(holder);
        } else {
            holder = (MovieViewHolder) convertView.getTag();
        }
        Mp4Info video = videos.get(position);
        holder.nameText.setText(video.getDisplayName());
        // The duration is in milliseconds, for example 83000 shows as 1:23.
        long seconds = video.getDuration() / 1000;
        // Minutes are not capped, so 3725000 ms shows as 62:05 rather than with hours.
        holder.lengthText.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        return convertView;
    }

    private class MovieViewHolder {
        TextView nameText;
        TextView lengthText;
    }
}
