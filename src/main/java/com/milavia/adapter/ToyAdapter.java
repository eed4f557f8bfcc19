/*
 * Binds a list of UserInfo.DeviceInfos to grid cells. getView inflates a cell only when none is
 * recycled and keeps its ImageView and TextView in a ToyViewHolder stored as the tag. It then
 * loads the app thumbnail through the shared image loader and sets the device name.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.UserInfo;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

import java.util.List;

/**
 * Grid of a user's toys: picture and name of each device.
 */
public class ToyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference, so the grid reflects the caller's list once notifyDataSetChanged is
     * called.
     */
    private List<UserInfo.DeviceInfos> toys;

    public ToyAdapter(Context context, List<UserInfo.DeviceInfos> toys) {
        this.inflater = LayoutInflater.from(context);
        this.toys = toys;
    }

    @Override
    public int getCount() {
        return toys.size();
    }

    @Override
    public Object getItem(int position) {
        return toys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when toys are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToyViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.toy_item, null);
            holder = new ToyViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.device_item_img);
            holder.name = (TextView) convertView.findViewById(R.id.device_name_text);
            convertView.setTag(holder);
        } else {
            // A recycled cell carries the holder that was set as its tag when it was inflated.
            holder = (ToyViewHolder) convertView.getTag();
        }
        UserInfo.DeviceInfos toy = toys.get(position);
        PlayMusicApplication.imageLoader.displayImage(toy.getApp_thumb(), holder.image,
                PlayMusicApplication.imageOptions, null);
        holder.name.setText(toy.getDevice_name());
        return convertView;
    }

    /**
     * Holds the two views of one cell between binds.
     */
    private class ToyViewHolder {
        ImageView image;
        TextView name;
    }
}
