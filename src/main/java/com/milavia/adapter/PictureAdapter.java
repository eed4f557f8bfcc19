/*
 * Binds a list of picture URL strings to grid cells, loading each into the cell's ImageView
 * through the shared image loader in PlayMusicApplication. setOnPictureClickListener stores the
 * callback. getView attaches two click listeners per cell, each built with this adapter and the
 * cell's position.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

import java.util.List;

/**
 * Grid of picture URLs. A tap on a cell or on its thumbnail hands the whole list and the position
 * to OnPictureClickListener.
 */
public class PictureAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    List<String> pictureList;
    /**
     * Stays null until setOnPictureClickListener is called.
     */
    OnPictureClickListener pictureClickListener;

    public PictureAdapter(Context context, List<String> pictureList) {
        this.inflater = LayoutInflater.from(context);
        this.pictureList = pictureList;
    }

    public void setOnPictureClickListener(OnPictureClickListener listener) {
        this.pictureClickListener = listener;
    }

    @Override
    public int getCount() {
        return pictureList.size();
    }

    @Override
    public Object getItem(int position) {
        return pictureList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No holder is kept here, so the ImageView is looked up again on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_picture, null);
        }
        ImageView picture = (ImageView) convertView.findViewById(R.id.tv_picture);
        PlayMusicApplication.imageLoader.displayImage(pictureList.get(position), picture,
                PlayMusicApplication.imageOptions, null);
        // New listeners are set on every bind, so a recycled cell reports its current position and
        // not the one it was first built for.
        convertView.setOnClickListener(new PictureItemClickListener(this, position));
        picture.setOnClickListener(new PictureThumbClickListener(this, position));
        return convertView;
    }

    /**
     * pictures is the adapter's whole list, position the tapped one.
     */
    public interface OnPictureClickListener {
        void onPictureClick(List<String> pictures, int position);
    }
}
