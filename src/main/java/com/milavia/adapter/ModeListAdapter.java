/*
 * Shows custom modes by name, each with a play icon and an edit button. The row at
 * selectedPosition gets the selected play icon, and the edit button's image follows the shared
 * editAll flag. Each setter replaces its state and calls notifyDataSetChanged so visible rows
 * rebind. Each bind creates a new ModeEditClickListener for the edit button, which reports the row
 * position and the current editAll value to the registered ModeClickListener.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.milavia.db.CustomModeType;
import com.milavia.hackbuteer.R;

import java.util.List;

public class ModeListAdapter extends BaseAdapter {

    private List<CustomModeType> modes = null;
    private Context context = null;
    /**
     * -1 highlights no row, because no position equals it.
     */
    private int selectedPosition = -1;
    /**
     * Package-visible so ModeEditClickListener can read the listener and editAll when a click
     * happens.
     */
    ModeClickListener listener = null;
    boolean editAll = false;

    public void setOnModeClickListener(ModeClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is stored as given and must not be null, since getCount calls size on it.
     */
    public void setModes(List<CustomModeType> modes) {
        this.modes = modes;
        notifyDataSetChanged();
    }

    public void setEditAll(boolean editAll) {
        this.editAll = editAll;
        notifyDataSetChanged();
    }

    public CustomModeType getModeAt(int position) {
        return modes.get(position);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    private List<String> labels = null;

    @Override
    public Object getItem(int position) {
        return getModeAt(position);
    }

    public ModeListAdapter(Context cxt, List<CustomModeType> m) {
        context = cxt;
        modes = m;
    }

    @Override
    public int getCount() {
        return modes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ModeViewHolder holder;
        if (null == convertView) {
            holder = new ModeViewHolder();
            // Inflating with the parent but without attaching keeps the layout parameters from the
            // item's XML root.
            convertView = LayoutInflater.from(context).inflate(R.layout.hb_activity_massage_custom_list_item, parent, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.hb_activity_massage_custom_list_item_title);
            holder.editButton = (ImageButton) convertView.findViewById(R.id.hb_activity_massage_custom_list_item_edit);
            holder.playIcon = (TextView) convertView.findViewById(R.id.hb_activity_massage_custom_list_item_play_icon);
            convertView.setTag(holder);
        } else {
            holder = (ModeViewHolder) convertView.getTag();
        }

        CustomModeType mode = modes.get(position);
        holder.titleView.setText(mode.getModeName());

        //选中的模式显示选中的播放图标，其余显示普通播放图标
        if(position == selectedPosition) {
            // The selected icon also has its text cleared.
            holder.playIcon.setBackgroundResource(R.mipmap.hb_massage_model_list_content_play_select);
            holder.playIcon.setText("");
        }
        else
        {
            holder.playIcon.setBackgroundResource(R.mipmap.hb_massage_model_list_content_play_normal);
        }

        if(editAll) {
            holder.editButton.setImageResource(R.mipmap.hb_massage_custom_list_edit_all);
        } else {
            holder.editButton.setImageResource(R.mipmap.hb_massage_custom_list_edit);
        }
        // A new listener on each bind captures this row's position, so a recycled view reports the
        // position it currently shows.
        holder.editButton.setOnClickListener(new ModeEditClickListener(this, position));

        return convertView;
    }

    public interface ModeClickListener {
        /**
         * Receives the clicked row's position and whether edit-all mode was on at the moment of
         * the click.
         */
        public void onClick(int pos, boolean editAll);
    }

    private class ModeViewHolder {
        TextView titleView;
        ImageButton editButton;
        TextView playIcon;
    }
}
