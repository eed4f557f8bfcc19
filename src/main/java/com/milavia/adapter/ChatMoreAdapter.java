/*
 * Grid adapter for the chat "more" panel. Each cell shows its bean's drawable and name, and cells
 * are recycled through a holder kept in the view's tag. An entry whose res is 0 keeps the cell's
 * space but shows no icon, so the grid stays even.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.ChatMoreBean;
import com.milavia.hackbuteer.R;

import java.util.List;

/**
 * Grid of the chat "more" panel: one icon and name per entry. Blank entries (no icon) only fill
 * the grid.
 */
public class ChatMoreAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference; the caller owns the list and its order.
     */
    private List<ChatMoreBean> items;

    public ChatMoreAdapter(Context context, List<ChatMoreBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoreViewHolder holder;
        // Views are inflated and looked up once, and then reused from the tag when the grid
        // recycles a cell.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.chat_more_btn_item, null);
            holder = new MoreViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.imgV);
            holder.name = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (MoreViewHolder) convertView.getTag();
        }
        ChatMoreBean bean = items.get(position);
        if (bean.getRes() != 0) {
            holder.icon.setImageResource(bean.getRes());
            // Set explicitly because a recycled cell may have been made invisible by a blank
            // entry.
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so blank cells stay the same
            // size. It also hides any icon left from the cell's earlier use.
            holder.icon.setVisibility(View.INVISIBLE);
        }
        // The name is set for blank entries too, replacing text left in a recycled cell.
        holder.name.setText(bean.getName());
        return convertView;
    }

    private class MoreViewHolder {
        ImageView icon;
        TextView name;
    }
}
