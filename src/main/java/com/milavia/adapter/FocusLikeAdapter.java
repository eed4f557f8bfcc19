/*
 * Shows a list of beans as rows with an avatar loaded through Picasso, a nickname and a signature,
 * recycling row views through a LikeViewHolder stored as the view tag.
 */
package com.milavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.FocusLikeList.Data.LikeBean;
import com.milavia.hackbuteer.R;
import com.milavia.views.CircleImg;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FocusLikeAdapter extends BaseAdapter {
	/**
	 * Kept by reference, and getCount and getView read it directly. A caller that changes it must
	 * notify the adapter before the list redraws.
	 */
	private ArrayList<LikeBean> likes;
	private Context context;
	private LayoutInflater inflater;

	public FocusLikeAdapter(Context context, ArrayList<LikeBean> likes) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.likes = likes;
	}

	@Override
	public int getCount() {
		return likes.size();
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
		LikeViewHolder holder = null;
		// Views are looked up only when a new row is inflated. A recycled row reuses the holder
		// from its tag, so getView must set every shown field on each bind.
		if (convertView == null) {
			holder = new LikeViewHolder();
			convertView = inflater.inflate(R.layout.activity_focus_likes_item,
					null);
			holder.avatar = (CircleImg) convertView
					.findViewById(R.id.imgHeader);
			holder.nickText = (TextView) convertView.findViewById(R.id.tvNick);
			holder.signatureText = (TextView) convertView
					.findViewById(R.id.tvSign);
			convertView.setTag(holder);
		} else {
			holder = (LikeViewHolder) convertView.getTag();
		}
		LikeBean bean = likes.get(position);

		// Empty URL skips loading; any pending load is cancelled and the image cleared instead.
		if (!TextUtils.isEmpty(bean.getHead_img())) {
			Picasso.with(context).load(bean.getHead_img()).fit()
					.into(holder.avatar);
		} else {
			Picasso.with(context).cancelRequest(holder.avatar);
			holder.avatar.setImageDrawable(null);
		}
		// Nickname and signature are set on every bind, so a recycled row shows no leftover text.
		holder.nickText.setText(bean.getNickname());
		holder.signatureText.setText(bean.getSignature());
		return convertView;
	}

	private class LikeViewHolder {
		UidClickListener clickListener;
		CircleImg avatar;
		TextView nickText;// 昵称
		TextView signatureText;// 签名
		TextView extraText;
	}

	private class UidClickListener implements OnClickListener {
		private String uid;

		@Override
		public void onClick(View v) {
			// Starts PersonalHomePage with uid passed as the "uid" extra.
			Intent it = new Intent(context, PersonalHomePage.class);
			it.putExtra("uid", uid);
			context.startActivity(it);
		}
	}
}
