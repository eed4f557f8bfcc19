/*
 * Shows the images picked for a post in a grid, plus a trailing add cell while fewer than three
 * are chosen. getCount adds one slot to the list size unless the list already holds three. getView
 * turns every slot at or past the end of the list into the add cell. The list is shared by
 * reference, so the caller edits it and refreshes the adapter.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.milavia.hackbuteer.R;
import com.milavia.photo.ImageItem;
import com.milavia.photo.ImageLoader2;

import java.util.ArrayList;

/**
 * 发布动态时所选图片的适配器，未满 3 张时末尾显示添加按钮
 */
public class FocusPublishAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ImageItem> items;
	private LayoutInflater inflater;
	/**
	 * One loader per adapter, created in the constructor and used for every image cell.
	 */
	private ImageLoader2 imageLoader;
	
	public FocusPublishAdapter(Context context, ArrayList<ImageItem> items) {
		
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader2(context);
	}
	
	@Override
	public int getCount() {
		// Examples: 0 items give 1 cell, the add button alone; 2 items give 3 cells; 3 items give
		// exactly 3 with no add cell.
		return items.size() != 3 ? items.size() + 1 : 3;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_focus_publish_item, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.imgv);
			holder.addLayout = convertView.findViewById(R.id.layAdd);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Both views are set on every call because a recycled cell may last have been the other
		// kind.
		if (position >= items.size()) {
			holder.addLayout.setVisibility(View.VISIBLE);
			holder.image.setVisibility(View.GONE);
		} else {
			holder.addLayout.setVisibility(View.GONE);
			holder.image.setVisibility(View.VISIBLE);
			ImageItem item = items.get(position);
			imageLoader.displayImage(holder.image, item);
		}
		return convertView;
	}

	private class ViewHolder {
		ImageView image;
		View addLayout;
	}
	
}
