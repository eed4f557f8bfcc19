/*
 * Binds a list of WorkoutRecord entries to rows showing the record's title and its time formatted
 * to the minute. getView reuses rows through a WorkoutViewHolder kept in the row's tag. It formats
 * every row with one SimpleDateFormat owned by the adapter.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.db.WorkoutRecord;
import com.milavia.hackbuteer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Past training sessions, one row each with the course title and when it was done.
 */
public class WorkoutListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<WorkoutRecord> records;
    /**
     * Uses the device's default locale and time zone, so the same record can show different clock
     * times on devices set to different zones.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Takes the list before the context, unlike the other adapters in this package.
     */
    public WorkoutListAdapter(List<WorkoutRecord> records, Context context) {
        this.records = records;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WorkoutViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_workout_list_item, null);
            holder = new WorkoutViewHolder();
            holder.timeText = (TextView) convertView.findViewById(R.id.workout_list_item_tv_time);
            holder.titleText = (TextView) convertView.findViewById(R.id.workout_list_item_tv_title);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder that was set as its tag when it was inflated.
            holder = (WorkoutViewHolder) convertView.getTag();
        }
        WorkoutRecord record = records.get(position);
        // time is in milliseconds.
        holder.timeText.setText(dateFormat.format(new Date(record.getTime())));
        holder.titleText.setText(record.getTitle());
        return convertView;
    }

    /**
     * Holds the two text views of one row between binds.
     */
    private class WorkoutViewHolder {
        TextView timeText;
        TextView titleText;
    }
}
