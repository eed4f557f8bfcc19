/*
 * Adapter for mall items that shows the goods list, or the recommendations list when goods is
 * null, using a row layout supplied by the caller. Each row's root layout carries the item's jump
 * URL as its tag. The adapter itself is the single click listener: it reads that tag and opens
 * MallWebView with it.
 */
package com.milavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.activity.MallWebView;
import com.milavia.bean.MallBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.views.RoundedImageView;

import java.util.List;

public class MallAdapter extends BaseAdapter implements View.OnClickListener {
	private Context context;
	private List<MallBean.GoodList> goods;
	private List<MallBean.RecList> recommends;
	private int layoutId;

	public MallAdapter(Context contex, int layoutId, List<MallBean.GoodList> goods, List<MallBean.RecList> recommends) {
		this.context = contex;
		this.layoutId = layoutId;
		this.goods = goods;
		this.recommends = recommends;

	}

	@Override
	public int getCount() {

		// Goods wins whenever it is non-null, even if it is empty. Recommends is consulted only
		// when goods is null, and must then be non-null.
		return goods == null ? recommends.size() : goods.size();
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
	public View getView(int position, View convertView, ViewGroup arg2) {
		MallViewHolder mallViewHolder = null;
		if (convertView == null) {
			mallViewHolder = new MallViewHolder();
			convertView = LayoutInflater.from(context).inflate(layoutId, null);
			mallViewHolder.image = ((RoundedImageView) convertView.findViewById(R.id.mall_item_img));
			mallViewHolder.nameText = ((TextView) convertView.findViewById(R.id.name_text));
			mallViewHolder.msgText = ((TextView) convertView.findViewById(R.id.msg_text));
			mallViewHolder.rootLayout = ((RelativeLayout) convertView.findViewById(R.id.mall_root_layout));
			// The listener is attached once per inflated view. Rebinding only swaps the tag, so
			// this one listener serves every row.
			mallViewHolder.rootLayout.setOnClickListener(this);
			convertView.setTag(mallViewHolder);

		}
		// Read back in both cases, which also covers a freshly inflated view whose holder was just
		// stored.
		mallViewHolder = (MallViewHolder) convertView.getTag();// 获取convertView中自定义的ViewHolder对象
		mallViewHolder.nameText.setText(goods == null ? recommends.get(position).getTitle() : goods.get(position).getTitle());
		mallViewHolder.msgText.setText(goods == null ? recommends.get(position).getDes() : goods.get(position).getDes());
		String url = goods == null ? recommends.get(position).getThumb() : goods.get(position).getThumb();
		
		
		PlayMusicApplication.imageLoader.displayImage(url, mallViewHolder.image,PlayMusicApplication.imageOptions,null);
		// onClick calls toString on this tag, so a null jump URL here makes that click throw a
		// NullPointerException.
		mallViewHolder.rootLayout.setTag(goods == null ? recommends.get(position).getJump_url() : goods.get(position).getJump_url());
		return convertView;

	}

	private class MallViewHolder {
		public RelativeLayout rootLayout;
		public RoundedImageView image;
		public TextView nameText;
		public TextView msgText;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(context, MallWebView.class);
		i.putExtra("URL", v.getTag().toString());
		context.startActivity(i);
	}
}
