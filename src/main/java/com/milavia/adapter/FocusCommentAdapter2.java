/*
 * Binds a list of comment beans to list rows: each row shows an avatar loaded with Picasso, a
 * nickname, a time, and content passed through SmileUtils so it is displayed as spannable text.
 * Row views are recycled through a CommentViewHolder stored as the view's tag. Each holder owns
 * one avatar click listener whose uid is rewritten on every bind, so tapping an avatar opens
 * PersonalHomePage for the comment currently in that row. Only the first row shows the badge
 * image.
 */
package com.milavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.FocusCommentList.Data.CommentBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.SmileUtils;
import com.milavia.views.CircleImg;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FocusCommentAdapter2 extends BaseAdapter {
	/**
	 * Held by reference, not copied, so changes to the caller's list are seen by the next getCount
	 * and getView; it must not be null.
	 */
	private ArrayList<CommentBean> comments;
	private Context context;
	private LayoutInflater inflater;

	public FocusCommentAdapter2(Context context,
			ArrayList<CommentBean> comments) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.comments = comments;
	}

	@Override
	public int getCount() {
		return comments.size();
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
		CommentViewHolder holder = null;
		if (convertView == null) {
			holder = new CommentViewHolder();
			convertView = inflater.inflate(R.layout.activity_focus_detail_item,
					null);
			holder.header = (CircleImg) convertView
					.findViewById(R.id.imgHeader);
			holder.nickText = (TextView) convertView.findViewById(R.id.tvNick);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.tvContent);
			holder.timeText = (TextView) convertView.findViewById(R.id.tvTime);
			holder.topBadge = (ImageView) convertView.findViewById(R.id.imgComment);
			holder.clickListener = new UidClickListener();
			holder.header.setOnClickListener(holder.clickListener);
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder) convertView.getTag();
		}
		// The listener was attached once when the row was inflated, and only its uid changes here,
		// so a recycled row reports the new comment's author.
		CommentBean bean = comments.get(position);
		holder.clickListener.uid = bean.getUid();

		// With an empty avatar URL nothing is loaded, so any pending load for the row is cancelled
		// and its image is cleared.
		if (!TextUtils.isEmpty(bean.getHead_img())) {
			Picasso.with(context).load(bean.getHead_img()).fit()
					.into(holder.header);
		} else {
			Picasso.with(context).cancelRequest(holder.header);
			holder.header.setImageDrawable(null);
		}
		holder.nickText.setText(bean.getNickname());
		holder.timeText.setText(bean.getCreate_time());

		Spannable span = SmileUtils.getSmiledText(context, bean.getContent());
		holder.contentText.setText(span, BufferType.SPANNABLE);
		// Set both ways on every bind, because a view inflated for row 0 can be recycled for a
		// later row. INVISIBLE keeps the badge's layout space.
		if(position == 0){
			holder.topBadge.setVisibility(View.VISIBLE);
		}else{
			holder.topBadge.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	private class CommentViewHolder {
		UidClickListener clickListener;
		CircleImg header;
		TextView nickText;// 昵称
		TextView contentText;// 发表的关注内容
		TextView timeText;// 发表时间
        ImageView topBadge;
	}

	private class UidClickListener implements OnClickListener {
		private String uid;

		@Override
		public void onClick(View v) {
			// Starts PersonalHomePage with the uid of the last bound comment as the "uid" extra.
			Intent it = new Intent(context, PersonalHomePage.class);
			it.putExtra("uid", uid);
			context.startActivity(it);
		}
	}
}
