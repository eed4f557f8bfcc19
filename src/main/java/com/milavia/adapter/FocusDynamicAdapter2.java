/*
 * Binds each DynamicBean of a shared list to a recycled feed row and reports taps on the row's
 * controls to one OnItemActionListener. getView builds a ViewHolder once per inflated row and
 * wires nine ItemClickListeners there, each with a fixed action code. On every call it then
 * refreshes those listeners' position and redraws text, icons and images from the bean. The list
 * is held by reference, so the caller changes it and then notifies the adapter.
 */
package com.milavia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.beans.DynamicList.Data.DynamicBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.milavia.views.CircleImg;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 动态列表适配器
 */
public class FocusDynamicAdapter2 extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference, not copied; getCount and getView read it directly, so positions follow
	 * whatever the caller has put in the list.
	 */
	private ArrayList<DynamicBean> beans;
	private LayoutInflater inflater;
	/**
	 * May be null or replaced at any time; ItemClickListener checks it on each click, so taps made
	 * while it is null are dropped.
	 */
	private OnItemActionListener actionListener;
	
	public FocusDynamicAdapter2(Context context, ArrayList<DynamicBean> list) {

		this.context = context;
		inflater = LayoutInflater.from(context);
		this.beans = list;
	}
	
	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * A fresh row has its child views looked up and its listeners attached once. A recycled row
	 * reuses the tagged holder, so every field shown must be set again below or it keeps the
	 * previous row's value.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.activity_focus_dynamic_item, null);
			holder.avatar = (CircleImg) convertView.findViewById(R.id.imgHeader);
			holder.sexImg = (ImageView) convertView.findViewById(R.id.imgSex);
			holder.addFocusImg = (ImageView) convertView.findViewById(R.id.imgAddFocus);
			holder.vipImg = (ImageView) convertView.findViewById(R.id.imgVip);
			holder.toyImg = (ImageView) convertView.findViewById(R.id.imgToy);
			holder.pic1 = (ImageView) convertView.findViewById(R.id.imgPic1);
			holder.pic2 = (ImageView) convertView.findViewById(R.id.imgPic2);
			holder.pic3 = (ImageView) convertView.findViewById(R.id.imgPic3);
			holder.likeImg = (ImageView) convertView.findViewById(R.id.imgLike);
			holder.commentImg = (ImageView) convertView.findViewById(R.id.imgComment);
			holder.nickname = (TextView) convertView.findViewById(R.id.tvNick);
			holder.addFocusText = (TextView) convertView.findViewById(R.id.tvAddFocus);
			holder.content = (TextView) convertView.findViewById(R.id.tvContent);
			holder.time = (TextView) convertView.findViewById(R.id.tvTime);
			holder.auditText = (TextView) convertView.findViewById(R.id.tvAudit);
			holder.commentNum = (TextView) convertView.findViewById(R.id.tvCommNum);
			holder.likeNum = (TextView) convertView.findViewById(R.id.tvLikeNum);
			holder.likeText = (TextView) convertView.findViewById(R.id.tvLike);
			holder.commentText = (TextView) convertView.findViewById(R.id.tvComment);
			// Action codes: 1 follow button, 2 audit label, 3 like, 4 avatar, 5 to 7 the three
			// pictures, 8 chat, 9 comment. OnItemActionListener tells controls apart only by this
			// number.
			holder.addFocusClick = new ItemClickListener(1);
			holder.addFocusLayout = convertView.findViewById(R.id.layAddFocus);
			holder.addFocusLayout.setOnClickListener(holder.addFocusClick);
			holder.auditLayout = (LinearLayout) convertView.findViewById(R.id.layAudit);
			holder.auditClick = new ItemClickListener(2);
			holder.auditLayout.setOnClickListener(holder.auditClick);
			holder.likeClick = new ItemClickListener(3);
			convertView.findViewById(R.id.layLike).setOnClickListener(holder.likeClick);
			holder.avatarClick = new ItemClickListener(4);
			holder.avatar.setOnClickListener(holder.avatarClick);
			holder.pic1Click = new ItemClickListener(5);
			holder.pic1.setOnClickListener(holder.pic1Click);
			holder.pic2Click = new ItemClickListener(6);
			holder.pic2.setOnClickListener(holder.pic2Click);
			holder.pic3Click = new ItemClickListener(7);
			holder.pic3.setOnClickListener(holder.pic3Click);
			holder.chatClick = new ItemClickListener(8);
			convertView.findViewById(R.id.layChat).setOnClickListener(holder.chatClick);
			holder.commentClick = new ItemClickListener(9);
			convertView.findViewById(R.id.layComment).setOnClickListener(holder.commentClick);
			// Tagging the row with its holder lets the else branch recover the views without
			// searching again.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Listeners stay with the row view when it is recycled, so their position must be
		// rewritten on each bind; otherwise a tap would report the row this view showed before.
		holder.avatarClick.position = position;
		holder.auditClick.position = position;
		holder.likeClick.position = position;
		holder.addFocusClick.position = position;
		holder.pic1Click.position = position;
		holder.pic2Click.position = position;
		holder.pic3Click.position = position;
		holder.chatClick.position = position;
		holder.addFocusClick.position = position;
		holder.commentClick.position = position;
		
		DynamicBean bean = beans.get(position);
		holder.nickname.setText(bean.getNickname());
		// Null or empty content hides the text view with GONE, so it takes no space.
		if(!TextUtils.isEmpty(bean.getContent())) {
			holder.content.setText(bean.getContent());
			holder.content.setVisibility(View.VISIBLE);
		} else {
			holder.content.setVisibility(View.GONE);
		}
		holder.time.setText(bean.getCreate_time());
		// Appending "" makes a String, so setText always takes the text overload and never the
		// resource-id one.
		holder.commentNum.setText(bean.getComments()+"");
		holder.likeNum.setText(bean.getLikes()+"");
		// An is_follow of 1 shows the followed label, the darker gray and the focus_focus_2 icon;
		// any other value shows the follow prompt.
		if(bean.getIs_follow() == 1) {
			holder.addFocusText.setText(context.getString(R.string.focus_add_focused));
			holder.addFocusText.setTextColor(context.getResources().getColor(R.color.pay_record_gray13));
			holder.addFocusImg.setImageResource(R.mipmap.focus_focus_2);
		} else {
			holder.addFocusText.setText(context.getString(R.string.focus_add_focus));
			holder.addFocusText.setTextColor(context.getResources().getColor(R.color.pay_record_gray2));
			holder.addFocusImg.setImageResource(R.mipmap.focus_focus_22);
		}
		// The follow button is hidden for the user's own posts (is_self 1) and for system posts
		// (is_sys 1). With is_self 0 and is_sys 1, this block makes it VISIBLE and the next hides
		// it. With is_self 1, it is hidden here and the else-if skips showing it again.
		if(bean.getIs_self() == 1) {
			holder.addFocusLayout.setVisibility(View.GONE);
		} else {
			holder.addFocusLayout.setVisibility(View.VISIBLE);
		}
		if(bean.getIs_sys() == 1) {
			holder.addFocusLayout.setVisibility(View.GONE);
		} else if(bean.getIs_self() != 1) {
			holder.addFocusLayout.setVisibility(View.VISIBLE);
		}
		// The audit label appears only when the stored audit permission is 1. Status 0 shows
		// audit_wait, 1 shows audit_pass or audit_pass_sex when obscene is 1, 2 shows audit_self
		// and 3 shows audit_reject.
		if(AppPreferences.getInstance(context).getAuditPermissions() == 1) {
			holder.auditLayout.setVisibility(View.VISIBLE);
			switch (bean.getStatus()) {
			case 0:
				holder.auditText.setText(context.getString(R.string.audit_wait));
				break;
			case 1:
				if(bean.getObscene() == 1) {
					holder.auditText.setText(context.getString(R.string.audit_pass_sex));
				} else {
					holder.auditText.setText(context.getString(R.string.audit_pass));
				}
				break;
			case 2:
				holder.auditText.setText(context.getString(R.string.audit_self));
				break;
			case 3:
				holder.auditText.setText(context.getString(R.string.audit_reject));
				break;
			}
		} else {
			holder.auditLayout.setVisibility(View.GONE);
		}
		// With no head_img any pending load is cancelled and the avatar is cleared.
		if(!TextUtils.isEmpty(bean.getHead_img())) {
			Picasso.with(context).load(bean.getHead_img()).fit().into(holder.avatar);
		} else {
			// The view is recycled, so a load still running for an earlier row could otherwise
			// land on this one.
			Picasso.with(context).cancelRequest(holder.avatar);
			holder.avatar.setImageDrawable(null);
		}
		// A sex value of 1 picks focus_woman; every other value, including 0, picks focus_man.
		if(bean.getSex() == 1) {
			holder.sexImg.setImageResource(R.mipmap.focus_woman);
		} else {
			holder.sexImg.setImageResource(R.mipmap.focus_man);
		}
		// Any non-zero vip value shows the badge.
		if (bean.getVip() != 0) {	//VIP会员
			holder.vipImg.setVisibility(View.VISIBLE);
		} else {
			holder.vipImg.setVisibility(View.GONE);
		}
		if(bean.getIs_like() == 1) {
			holder.likeImg.setImageResource(R.mipmap.focus_like_2);
			holder.likeText.setTextColor(context.getResources().getColor(R.color.activity_title_background));
			holder.likeText.setText(context.getString(R.string.focus_like22));
		} else {
			holder.likeImg.setImageResource(R.mipmap.focus_like_22);
			holder.likeText.setTextColor(context.getResources().getColor(R.color.pay_record_gray2));
			holder.likeText.setText(context.getString(R.string.focus_like2));
		}
		// The device thumbnail shows only for a non-empty URL; otherwise it is GONE.
		if(!TextUtils.isEmpty(bean.getDevice_thumb())) {
			holder.toyImg.setVisibility(View.VISIBLE);
			Picasso.with(context).load(bean.getDevice_thumb()).fit().into(holder.toyImg);
		} else {
			holder.toyImg.setVisibility(View.GONE);
		}
		// A null list hides all three pictures, the same as an empty one. For 1 or 2 images the
		// unused slots become INVISIBLE rather than GONE, so the filled slots keep their place.
		// For example, two images load into pic1 and pic2 while pic3 stays invisible. Each path
		// gets a fixed suffix before loading.
		if(bean.getImages() != null) {
			int size = bean.getImages().size();
			if(size == 0) {
				holder.pic1.setVisibility(View.GONE);
				holder.pic2.setVisibility(View.GONE);
				holder.pic3.setVisibility(View.GONE);
			} else if(size == 1) {
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.INVISIBLE);
				holder.pic3.setVisibility(View.INVISIBLE);
				Picasso.with(context).load(bean.getImages().get(0)+"!/fw/80").into(holder.pic1);
			} else if(size == 2) {
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.VISIBLE);
				holder.pic3.setVisibility(View.INVISIBLE);
				Picasso.with(context).load(bean.getImages().get(0)+"!/fw/80").into(holder.pic1);
				Picasso.with(context).load(bean.getImages().get(1)+"!/fw/80").into(holder.pic2);
			} else if(size == 3) {
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.VISIBLE);
				holder.pic3.setVisibility(View.VISIBLE);
				Picasso.with(context).load(bean.getImages().get(0)+"!/fw/80").into(holder.pic1);
				Picasso.with(context).load(bean.getImages().get(1)+"!/fw/80").into(holder.pic2);
				Picasso.with(context).load(bean.getImages().get(2)+"!/fw/80").into(holder.pic3);
			}
		} else {
			holder.pic1.setVisibility(View.GONE);
			holder.pic2.setVisibility(View.GONE);
			holder.pic3.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	/**
	 * Holds the child views and click listeners of one inflated row, kept in the row's tag for as
	 * long as the view lives.
	 */
	private class ViewHolder {
		CircleImg avatar;
		ImageView sexImg;
		ImageView vipImg;
		ImageView toyImg;
		ImageView pic1;
		ImageView pic2;
		ImageView pic3;
		ImageView likeImg;
		ImageView commentImg;
		ImageView addFocusImg;
		TextView nickname;
		TextView content;
		TextView time;
		TextView commentNum;
		TextView likeNum;
		TextView likeText;
		TextView commentText;
		TextView addFocusText;
        TextView auditText;
        LinearLayout auditLayout;
		View addFocusLayout;
		ItemClickListener auditClick;
		ItemClickListener likeClick;
		ItemClickListener avatarClick;
		ItemClickListener pic1Click;
		ItemClickListener pic2Click;
		ItemClickListener pic3Click;
		ItemClickListener chatClick;
		ItemClickListener commentClick;
		ItemClickListener addFocusClick;
	}
	
	/**
	 * Created once per row view with a fixed action code; position is rewritten in getView, so a
	 * click reports the row currently shown.
	 */
	private class ItemClickListener implements View.OnClickListener {
		
		private int position;
		private int action;
		
		public ItemClickListener(int action) {
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			// The adapter field is read at click time, so a listener set after binding still
			// receives taps.
			if(actionListener != null) {
				actionListener.onClick(action, position);
			}
		}
		
	}
	
	/**
	 * Replaces any earlier listener; null stops reporting.
	 */
	public void setOnActionListener(OnItemActionListener actionListener) {
		this.actionListener = actionListener;
	}

	/**
	 * action 为被点击控件的编号(1-9)，position 为列表中的位置
	 */
	public interface OnItemActionListener {
		void onClick(int action, int position);
	}
	
}
