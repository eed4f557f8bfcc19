/*
 * Lists GiftBean entries with name, count and picture, and highlights gifts whose count string is
 * not "0". Rows are recycled through a tagged holder, and every field shown is rewritten on each
 * bind.
 */
package com.milavia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.R;
import com.milavia.views.MyTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GiftListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<GiftBean> gifts;
	private LayoutInflater inflater;
	
	public GiftListAdapter(Context context, ArrayList<GiftBean> gifts) {
		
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

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_gift_listitem, null);
			holder = new GiftViewHolder();
			holder.name = (MyTextView) convertView.findViewById(R.id.tvName);
			holder.count = (TextView) convertView.findViewById(R.id.tvCount);
			holder.image = (ImageView) convertView.findViewById(R.id.imgV);
			convertView.setTag(holder);
		} else {
			holder = (GiftViewHolder) convertView.getTag();
		}
		GiftBean bean = gifts.get(position);
		holder.name.setText(bean.getName());
		// The string form is compared, so only exactly "0" counts as none; "00", "" and null take
		// the highlighted branch. For example, "3" shows the count in the title colour, while "0"
		// hides it and grays the name. INVISIBLE keeps the count's space, so names stay aligned.
		if(!"0".equals(bean.getGiftNum())) {
			holder.count.setVisibility(View.VISIBLE);
			holder.count.setText(bean.getGiftNum());
			holder.name.setTextColor(context.getResources().getColor(R.color.activity_title_background));
		} else {
			holder.count.setVisibility(View.INVISIBLE);
			holder.name.setTextColor(context.getResources().getColor(R.color.gitf_gray));
		}
		// fit() sizes the image to the ImageView's bounds, so Picasso defers the load until the
		// view has been measured.
		Picasso.with(context).load(bean.getImgurl()).fit().into(holder.image);
		return convertView;
	}
	
	private class GiftViewHolder {
		MyTextView name;
		TextView count;
		ImageView image;
	}

}
