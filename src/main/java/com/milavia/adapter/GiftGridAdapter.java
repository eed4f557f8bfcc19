/*
 * Shows GiftBean entries as grid cells with name, price and picture over a per-gift background
 * resource. Rows are recycled through a tagged holder; getItem returns the bean and getItemId the
 * position.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GiftGridAdapter extends BaseAdapter {
	
	private ArrayList<GiftBean> gifts;
	private Context context;
	private LayoutInflater inflater;
	
	public GiftGridAdapter(Context context, ArrayList<GiftBean> gifts) {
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
		GiftGridViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.act_grid_item, null);
			holder = new GiftGridViewHolder();
			holder.background = (LinearLayout) convertView.findViewById(R.id.layBg);
			holder.image = (ImageView) convertView.findViewById(R.id.imgV);
			holder.name = (TextView) convertView.findViewById(R.id.tvName);
			holder.peas = (TextView) convertView.findViewById(R.id.tvPea);
			convertView.setTag(holder);
		} else {
			holder = (GiftGridViewHolder) convertView.getTag();
		}
		GiftBean bean = gifts.get(position);
		// A bean whose name is null skips the text and picture, so only its background is applied
		// on this bind.
		if(bean.getName() != null) {
			holder.name.setText(bean.getName());
			// The price text is getPeas() joined to the pea string; for example, a value of 10
			// becomes "10" followed by that resource text.
			holder.peas.setText(bean.getPeas() + context.getString(R.string.pea));
			Picasso.with(context).load(bean.getUrl()).into(holder.image);
		}
		// getRes() is used as a drawable resource id and is applied to every bean, whether named
		// or not.
		holder.background.setBackgroundResource(bean.getRes());
		return convertView;
	}
	
	private class GiftGridViewHolder {
		LinearLayout background;
		TextView name;
		TextView peas;
		ImageView image;
	}

}
