/*
 * Grid adapter for a profile header that runs in one of two modes. With showUrls set, it shows
 * exactly one image cell per URL. Otherwise it always shows 8 cells: loaded images first, then
 * text placeholder cells whose labels depend on the gender, then an add cell in the last position.
 * Images are loaded through the application's shared image loader and display options.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.views.ShapeImageView;

import java.util.ArrayList;

public class MineHeaderGridAdapter extends BaseAdapter {

    private ArrayList<String> urls;
    private Context context;
    private LayoutInflater inflater;
    private boolean showUrls;
    private int gender;
    /**
     * Each list holds 7 labels read from string resources when the adapter is built, so it covers
     * grid positions 0 to 6 only; position 7 is the add cell and never reads a label.
     */
    private ArrayList<String> manTitles, womanTitles;

    public MineHeaderGridAdapter(Context context, ArrayList<String> urls, boolean showUrls){
        this.urls = urls;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.showUrls = showUrls;
        manTitles=new ArrayList<>();
        womanTitles=new ArrayList<>();
        manTitles.add(context.getString(R.string.mine_man_1));
        manTitles.add(context.getString(R.string.mine_man_2));
        manTitles.add(context.getString(R.string.mine_man_3));
        manTitles.add(context.getString(R.string.mine_man_4));
        manTitles.add(context.getString(R.string.mine_man_5));
        manTitles.add(context.getString(R.string.mine_man_6));
        manTitles.add(context.getString(R.string.mine_man_7));
        womanTitles.add(context.getString(R.string.mine_woman_1));
        womanTitles.add(context.getString(R.string.mine_woman_2));
        womanTitles.add(context.getString(R.string.mine_woman_3));
        womanTitles.add(context.getString(R.string.mine_woman_4));
        womanTitles.add(context.getString(R.string.mine_woman_5));
        womanTitles.add(context.getString(R.string.mine_woman_6));
        womanTitles.add(context.getString(R.string.mine_woman_7));

    }

    /**
     * Only stores the value and does not refresh the grid, so the caller must notify the adapter
     * for the labels to change; 1 selects the woman labels and any other value the man labels.
     */
    public void setGender(int gender){
        this.gender = gender;
    }


    @Override
    public int getCount() {
        // Example: 3 URLs with showUrls false gives 8 cells, where 0-2 are images, 3-6 are labels
        // and 7 is the add cell; with 10 URLs only the first 8 appear and no add cell is shown.
        return showUrls ? urls.size() : 8;
    }

    @Override
    public Object getItem(int position) {
        // Neither getItem nor getItemId carries data: they return null and 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GridViewHolder holder;

        if(convertView == null){
            convertView = inflater.inflate(R.layout.mine_header_grid_item, null);
            holder = new GridViewHolder();
            holder.imageView = (ShapeImageView)convertView.findViewById(R.id.imgV);
            holder.nameView = (TextView)convertView.findViewById(R.id.tvName);
            holder.addView = convertView.findViewById(R.id.layAdd);
            convertView.setTag(holder);
        }else{
            holder = (GridViewHolder)convertView.getTag();
        }

        // Every branch sets the visibility of all three child views, because a recycled cell may
        // still hold the layout of a different branch.
        if(showUrls){
            holder.addView.setVisibility(View.GONE);
            holder.nameView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            // A fixed suffix is appended to the stored URL before loading, so urls must hold bare
            // addresses without that suffix.
            PlayMusicApplication.imageLoader.displayImage(urls.get(position)+"!/fw/80", holder.imageView,
                    PlayMusicApplication.displayOptions, null);

        }else{
            if(position < urls.size()){
                holder.addView.setVisibility(View.GONE);
                holder.nameView.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.VISIBLE);
                PlayMusicApplication.imageLoader.displayImage(urls.get(position)+"!/fw/80", holder.imageView,
                        PlayMusicApplication.displayOptions, null);
            }else{
                holder.imageView.setVisibility(View.GONE);
                // This branch is reached only when the position is at or past the URL count, so
                // position 7 shows the add cell only while fewer than 8 URLs exist.
                if(position == 7){
                    holder.nameView.setVisibility(View.GONE);
                    holder.addView.setVisibility(View.VISIBLE);
                }else{
                    holder.nameView.setVisibility(View.VISIBLE);
                    holder.addView.setVisibility(View.GONE);
                    // The label is indexed by grid position, not by placeholder count: with 3
                    // URLs, position 3 shows the fourth label of the chosen list.
                    if(gender == 1){
                        holder.nameView.setText(womanTitles.get(position));
                    }else{
                        holder.nameView.setText(manTitles.get(position));
                    }
                }
            }
        }

        return convertView;
    }

    private class GridViewHolder{
        ShapeImageView imageView;
        View addView;
        TextView nameView;
    }
}
