/*
 * Shows GiftBean entries as page cells with name, price and picture, reusing rows through a tagged
 * holder. Unlike the grid adapter, it sets no background. getItem returns the bean and getItemId
 * its position.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GiftPageAdapter extends BaseAdapter {
	
	private ArrayList<GiftBean> gifts;
	private Context context;
	private LayoutInflater inflater;
	
	public GiftPageAdapter(Context context, ArrayList<GiftBean> gifts) {
		this.gifts = gifts;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return gifts.size();
	}

	@Override
	public Object getItem(int position) {
		return gifts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftPageViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.gift_page_item, null);
			holder = new GiftPageViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.imgV);
			holder.name = (TextView) convertView.findViewById(R.id.tvName);
			holder.peas = (TextView) convertView.findViewById(R.id.tvPea);
			convertView.setTag(holder);
		} else {
			holder = (GiftPageViewHolder) convertView.getTag();
		}
		GiftBean bean = gifts.get(position);
		// A bean with a null name gets no text or picture on this bind.
		if(bean.getName() != null) {
			holder.name.setText(bean.getName());
			// The price text is the peas value joined to the pea string resource.
			holder.peas.setText(bean.getPeas() + context.getString(R.string.pea));
			// Loaded without fit(), unlike the gift list adapter, so the image is not sized to the
			// view's bounds first.
			Picasso.with(context).load(bean.getUrl()).into(holder.image);
		}
		return convertView;
	}
	
	private class GiftPageViewHolder {
		TextView name;
		TextView peas;
		ImageView image;
	}

}
