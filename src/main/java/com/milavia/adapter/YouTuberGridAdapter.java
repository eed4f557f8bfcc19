/*
 * Supplies the grid cells nested in each YouTuberAdapter row, one cell per KXInfo2 item with a
 * title and a content text. Cells are recycled through a holder in the tag. Every bind sets both
 * texts and the content color, so nothing carries over from a reused cell.
 */
package com.milavia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.beans.YouTuberList;
import com.milavia.hackbuteer.R;

import java.util.List;

public class YouTuberGridAdapter extends BaseAdapter {

	private List<YouTuberList.Info.KXInfo.KXInfo2> items;
	private Context context;
	private LayoutInflater inflater;

	public YouTuberGridAdapter(Context ctx, List<YouTuberList.Info.KXInfo.KXInfo2> items1) {
		context = ctx;
		inflater = LayoutInflater.from(ctx);
		items = items1;
	}

	@Override
	public int getCount() {
		return items.size();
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
		GridViewHolder holder;
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.act_youtuber_grid_item, null);
			holder = new GridViewHolder();
			holder.contentText = (TextView)convertView.findViewById(R.id.tvContent);
			holder.titleText = (TextView)convertView.findViewById(R.id.tvTitle);
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder)convertView.getTag();
		}

		YouTuberList.Info.KXInfo.KXInfo2 info = items.get(position);
		if (!TextUtils.isEmpty(info.getContent())) {
			holder.contentText.setText(info.getContent());
		} else {
			holder.contentText.setText("");
		}
		
		if (!TextUtils.isEmpty(info.getTitle())) {
			holder.titleText.setText(info.getTitle());
		} else {
			holder.titleText.setText("");
		}
		
		// Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
		// for an unknown color; a null or empty color uses black_deep instead.
		if (!TextUtils.isEmpty(info.getColor())) {
			holder.contentText.setTextColor(Color.parseColor(info.getColor()));
		} else {
			// Resetting is needed because a recycled cell may still carry the color parsed for its
			// previous item.
			holder.contentText.setTextColor(context.getResources().getColor(R.color.black_deep));
		}
		
		return convertView;
	}
	
	private class GridViewHolder {
		TextView contentText;
		TextView titleText;
	}

}
