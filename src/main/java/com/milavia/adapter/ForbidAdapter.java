/*
 * Lists ForbidBean entries by name, one TextView per row, reusing recycled rows through a tagged
 * holder. getItem returns the bean at the position, and getItemId is the position itself, so ids
 * shift whenever the list changes.
 */
package com.milavia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.beans.ForbidBean;
import com.milavia.hackbuteer.R;

import java.util.ArrayList;

public class ForbidAdapter extends BaseAdapter {

	/**
	 * Shared with the caller by reference; getCount and getView read it live, so changes appear
	 * only after the adapter is told the data changed.
	 */
	private ArrayList<ForbidBean> forbids;
	private Context context;
	private LayoutInflater inflater;
	public ForbidAdapter(Context context, ArrayList<ForbidBean> forbids) {
		
		this.context = context;
		this.forbids = forbids;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return forbids.size();
	}

	@Override
	public Object getItem(int position) {
		return forbids.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.forbid_item, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.tvName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only the name is bound, and it is rewritten on every call.
		ForbidBean bean = forbids.get(position);
		holder.name.setText(bean.getName());
		return convertView;
	}
	
	private class ViewHolder {
		TextView name;
	}

}
