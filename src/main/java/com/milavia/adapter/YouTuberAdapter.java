/*
 * Binds a list of KXInfo entries to rows that show a round avatar, a uid, a nickname and a nested
 * non-scrolling grid of the entry's KXInfo2 items. Rows are recycled through a holder stored in
 * the view's tag. Each entry caches its own YouTuberGridAdapter in its mAdapter field, so
 * scrolling back to an entry reuses that grid adapter instead of building a new one.
 */
package com.milavia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.beans.YouTuberList;
import com.milavia.hackbuteer.R;
import com.milavia.views.CircleImg;
import com.milavia.views.NoScrollGridView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class YouTuberAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<YouTuberList.Info.KXInfo> infos;
	Context context;
	
	public YouTuberAdapter(Context ctx, ArrayList<YouTuberList.Info.KXInfo> items) {
		context = ctx;
		inflater = LayoutInflater.from(ctx);
		infos = items;
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		YouTuberViewHolder viewHolder = null;
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.act_youtuber_item, null);
			viewHolder = new YouTuberViewHolder();
			viewHolder.headerImage = (CircleImg)convertView.findViewById(R.id.imgHeader);
			viewHolder.uidText = (TextView)convertView.findViewById(R.id.tvUid);
			viewHolder.nickText = (TextView)convertView.findViewById(R.id.tvNick);
			viewHolder.gridView = (NoScrollGridView)convertView.findViewById(R.id.gridView1);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (YouTuberViewHolder)convertView.getTag();
		}
		
		YouTuberList.Info.KXInfo info = infos.get(position);
		// Empty fields are cleared, so a recycled row does not keep the previous item's text
		// or image when the new item lacks one.
		if (!TextUtils.isEmpty(info.getUid())) {
			// For example, uid 1024 is shown as "UID:1024".
			viewHolder.uidText.setText("UID:" + info.getUid());
		} else {
			viewHolder.uidText.setText("");
		}
		
		if (!TextUtils.isEmpty(info.getNickname())) {
			viewHolder.nickText.setText(info.getNickname());
		} else {
			viewHolder.nickText.setText("");
		}
		
		if (!TextUtils.isEmpty(info.getHead_img())) {
			// No placeholder is set here; the empty photo appears only if the load fails.
			Picasso.with(context).load(info.getHead_img())
			.error(R.drawable.empty_photo).into(viewHolder.headerImage);
		} else {
			Picasso.with(context).cancelRequest(viewHolder.headerImage);
			viewHolder.headerImage.setImageResource(R.drawable.empty_photo);
		}
		
		// Rebuilt on each bind so the tap opens the profile of the entry now shown.
		viewHolder.headerImage.setOnClickListener(new YouTuberItemClickListener(this, info));
		
		// Created lazily on the first bind and stored on the entry, so it lives as long as the
		// data item rather than the row.
		if (info.mAdapter == null) {
			info.mAdapter = new YouTuberGridAdapter(context, info.getList());
		}
		// Setting the adapter on every bind replaces the grid contents left by the row's previous
		// entry.
		viewHolder.gridView.setAdapter(info.mAdapter);
		return convertView;
	}
	
	private class YouTuberViewHolder {
		CircleImg headerImage;
		TextView uidText;
		TextView nickText;
		NoScrollGridView gridView;
	}	
}
