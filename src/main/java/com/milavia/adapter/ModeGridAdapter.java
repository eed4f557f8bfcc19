/*
 * Grid adapter for the send-mode choices. Cells are recycled through a holder in the view's tag.
 * Each bind sets the cell's background from the mode's resource id and its text from the command
 * name, so a change to a bean's resource shows after notifyDataSetChanged.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.beans.SendModeBean;
import com.milavia.hackbuteer.R;

import java.util.List;

/**
 * Grid of the modes that can be sent to the partner's toy during a call; each cell shows the mode
 * name on the border drawable set in the bean.
 */
public class ModeGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference; the owner can swap a mode's background in place before redrawing.
     */
    private List<SendModeBean> modes;

    public ModeGridAdapter(Context context, List<SendModeBean> modes) {
        this.inflater = LayoutInflater.from(context);
        this.modes = modes;
    }

    @Override
    public int getCount() {
        return modes.size();
    }

    @Override
    public Object getItem(int position) {
        return modes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ModeViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent and looked up once; later binds reuse the holder from the
            // tag.
            convertView = inflater.inflate(R.layout.act_grid_sendmode_item, null);
            holder = new ModeViewHolder();
            holder.background = (LinearLayout) convertView.findViewById(R.id.layBg);
            holder.name = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (ModeViewHolder) convertView.getTag();
        }
        SendModeBean mode = modes.get(position);
        // Set on every bind, so a recycled cell takes the current mode's drawable. A res of 0
        // removes the background.
        holder.background.setBackgroundResource(mode.getRes());
        // The command name is the only text in the cell.
        holder.name.setText(mode.getCmdName());
        return convertView;
    }

    private class ModeViewHolder {
        LinearLayout background;
        TextView name;
    }
}
