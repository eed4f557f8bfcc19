/*
 * Feeds a list of post beans into list rows and forwards taps on parts of each row to one
 * caller-supplied FeedActionListener as an action code plus a row position. getView inflates a row
 * once and caches its views and nine FeedClickListener instances in a FeedViewHolder tag. On every
 * bind it rewrites each listener's position and resets the row from the bean: text, counts, audit
 * label, avatar, sex and VIP icons, like styling, device thumbnail and up to three pictures. Most
 * visibilities and images are set in both branches, because recycled rows carry the previous row's
 * state.
 */
package com.milavia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public class FocusDynamicAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<DynamicBean> feeds;
	/**
	 * Null until setOnActionListener is called, and clicks are ignored while it is null. It is
	 * read at click time, so it can be set or replaced after rows already exist.
	 */
	private FeedActionListener actionListener;

	public FocusDynamicAdapter(Context context, ArrayList<DynamicBean> feeds) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.feeds = feeds;
	}

	@Override
	public int getCount() {
		return feeds.size();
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
		FeedViewHolder holder = null;
		if (convertView == null) {
			holder = new FeedViewHolder();
			convertView = inflater.inflate(R.layout.activity_focus_dynamic_item,
					null);
			holder.avatar = (CircleImg) convertView.findViewById(R.id.imgHeader);
			holder.sexIcon = (ImageView) convertView.findViewById(R.id.imgSex);
			holder.addFocusIcon = (ImageView) convertView
					.findViewById(R.id.imgAddFocus);
			holder.vipIcon = (ImageView) convertView.findViewById(R.id.imgVip);
			holder.toyImage = (ImageView) convertView.findViewById(R.id.imgToy);
			holder.pic1 = (ImageView) convertView.findViewById(R.id.imgPic1);
			holder.pic2 = (ImageView) convertView.findViewById(R.id.imgPic2);
			holder.pic3 = (ImageView) convertView.findViewById(R.id.imgPic3);
			holder.likeIcon = (ImageView) convertView.findViewById(R.id.imgLike);
			holder.commentIcon = (ImageView) convertView
					.findViewById(R.id.imgComment);
			holder.nickText = (TextView) convertView.findViewById(R.id.tvNick);
			holder.addFocusText = (TextView) convertView
					.findViewById(R.id.tvAddFocus);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.tvContent);
			holder.timeText = (TextView) convertView.findViewById(R.id.tvTime);
			holder.auditText = (TextView) convertView.findViewById(R.id.tvAudit);
			holder.commNumText = (TextView) convertView.findViewById(R.id.tvCommNum);
			holder.likeNumText = (TextView) convertView.findViewById(R.id.tvLikeNum);
			holder.likeText = (TextView) convertView.findViewById(R.id.tvLike);
			holder.commentText = (TextView) convertView
					.findViewById(R.id.tvComment);
			holder.auditLayout = (LinearLayout) convertView.findViewById(R.id.layAudit);
			// Each tappable area gets its own listener carrying a fixed FeedActionListener code,
			// and these objects live as long as the row view.
			holder.auditListener = new FeedClickListener(FeedActionListener.AUDIT);
			holder.auditLayout.setOnClickListener(holder.auditListener);
			holder.likeListener = new FeedClickListener(FeedActionListener.LIKE);
			convertView.findViewById(R.id.layLike).setOnClickListener(
					holder.likeListener);
			holder.avatarListener = new FeedClickListener(
					FeedActionListener.AVATAR);
			holder.avatar.setOnClickListener(holder.avatarListener);
			holder.pic1Listener = new FeedClickListener(FeedActionListener.PIC1);
			holder.pic1.setOnClickListener(holder.pic1Listener);
			holder.pic2Listener = new FeedClickListener(FeedActionListener.PIC2);
			holder.pic2.setOnClickListener(holder.pic2Listener);
			holder.pic3Listener = new FeedClickListener(FeedActionListener.PIC3);
			holder.pic3.setOnClickListener(holder.pic3Listener);
			holder.chatListener = new FeedClickListener(FeedActionListener.CHAT);
			convertView.findViewById(R.id.layChat).setOnClickListener(
					holder.chatListener);
			holder.addFocusListener = new FeedClickListener(
					FeedActionListener.ADD_FOCUS);
			holder.addFocusLayout = convertView.findViewById(R.id.layAddFocus);
			holder.addFocusLayout.setOnClickListener(holder.addFocusListener);
			holder.commentListener = new FeedClickListener(
					FeedActionListener.COMMENT);
			convertView.findViewById(R.id.layComment).setOnClickListener(
					holder.commentListener);
			convertView.setTag(holder);
		} else {
			holder = (FeedViewHolder) convertView.getTag();
		}
		// Listeners are reused when the row is recycled, so each one's position must be updated on
		// every bind. Otherwise a tap would report the row this view showed before.
		holder.avatarListener.position = position;
		holder.auditListener.position = position;
		holder.likeListener.position = position;
		holder.pic1Listener.position = position;
		holder.pic2Listener.position = position;
		holder.pic3Listener.position = position;
		holder.chatListener.position = position;
		holder.addFocusListener.position = position;
		holder.commentListener.position = position;
		DynamicBean bean = feeds.get(position);
		holder.nickText.setText(bean.getNickname());
		holder.contentText.setText(bean.getContent());
		holder.timeText.setText(bean.getCreate_time());
		// Concatenating with an empty string makes the count a String, so the String overload of
		// setText is used whatever type the getter returns.
		holder.commNumText.setText(bean.getComments() + "");
		holder.likeNumText.setText(bean.getLikes() + "");

		// The audit area is shown only when the stored audit permission equals 1. Any other value
		// hides it with GONE, so it takes no space.
		if (AppPreferences.getInstance(context).getAuditPermissions() == 1) {
			holder.auditLayout.setVisibility(View.VISIBLE);
			// Statuses 0 to 3 each choose a string, and status 1 splits further on getObscene() ==
			// 1. Any other status leaves the text from this view's previous bind.
			switch (bean.getStatus()) {
				case 0:
					holder.auditText.setText(context
							.getString(R.string.audit_wait));
					break;
				case 1:
					if (bean.getObscene() == 1) {
						holder.auditText.setText(context
								.getString(R.string.audit_pass_sex));
					} else {
						holder.auditText.setText(context
								.getString(R.string.audit_pass));
					}
					break;
				case 2:
					holder.auditText.setText(context
							.getString(R.string.audit_self));
					break;
				case 3:
					holder.auditText.setText(context
							.getString(R.string.audit_reject));
					break;
			}
		} else {
			holder.auditLayout.setVisibility(View.GONE);
		}
		// The default avatar depends on sex: 1 picks one image and any other value picks the
		// second. It is Picasso's error image when a non-empty URL fails to load. When the URL is
		// empty it is set directly, after cancelling any load still aimed at this view so that
		// load cannot overwrite it.
		if (!TextUtils.isEmpty(bean.getHead_img())) {
			Picasso.with(context).load(bean.getHead_img()).fit()
					.error( bean.getSex() == 1 ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b)
					.into(holder.avatar);

		} else {
			Picasso.with(context).cancelRequest(holder.avatar);
			holder.avatar.setImageResource(bean.getSex() == 1 ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b);
		}
		// Sex 1 chooses one icon, and every other value, including unexpected ones, gets the
		// other.
		if (bean.getSex() == 1) {
			holder.sexIcon.setImageResource(R.mipmap.focus_woman);
		} else {
			holder.sexIcon.setImageResource(R.mipmap.focus_man);
		}
		// Any non-zero vip value shows the icon.
		if (bean.getVip() != 0) {
			holder.vipIcon.setVisibility(View.VISIBLE);
		} else {
			holder.vipIcon.setVisibility(View.GONE);
		}
		// is_sys == 1 hides the add-focus control, and every other value shows it again.
		if (bean.getIs_sys() == 1) {
			holder.addFocusLayout.setVisibility(View.GONE);
		} else {
			holder.addFocusLayout.setVisibility(View.VISIBLE);
		}
		// is_like == 1 gets one icon and text colour pair. Otherwise both are reset to the other
		// pair, so a recycled row does not keep the liked style.
		if (bean.getIs_like() == 1) {
			holder.likeIcon.setImageResource(R.mipmap.focus_like_2);
			holder.likeText.setTextColor(context.getResources().getColor(
					R.color.activity_title_background));
		} else {
			holder.likeIcon.setImageResource(R.mipmap.focus_like_22);
			holder.likeText.setTextColor(context.getResources().getColor(
					R.color.pay_record_gray2));
		}
		// Set identically for every bean, without reading its data.
		holder.addFocusIcon.setImageResource(R.mipmap.focus_like_sel);
		holder.addFocusText.setText(context.getString(R.string.focus_cancel));
		holder.addFocusText.setTextColor(context.getResources().getColor(
				R.color.activity_title_background));

		if (!TextUtils.isEmpty(bean.getDevice_thumb())) {
			holder.toyImage.setVisibility(View.VISIBLE);
			Picasso.with(context).load(bean.getDevice_thumb()).fit()
					.into(holder.toyImage);
		} else {
			holder.toyImage.setVisibility(View.GONE);
		}

		// A null image list hides all three pictures, as an empty one does. More than three
		// images also changes nothing.
		if (bean.getImages() != null) {
			// Pictures fill slots left to right. With one or two images the unused slots are
			// INVISIBLE and keep their space, while zero images uses GONE. Example: size 2 loads
			// indexes 0 and 1 into pic1 and pic2 and leaves pic3's gap. Each URL gets the same
			// suffix appended before loading.
			int size = bean.getImages().size();
			if (size == 0) {
				holder.pic1.setVisibility(View.GONE);
				holder.pic2.setVisibility(View.GONE);
				holder.pic3.setVisibility(View.GONE);
			} else if (size == 1) {
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.INVISIBLE);
				holder.pic3.setVisibility(View.INVISIBLE);
				Picasso.with(context)
						.load(bean.getImages().get(0) + "!/fw/100").fit()
						.into(holder.pic1);
			}else if(size == 2){
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.VISIBLE);
				holder.pic3.setVisibility(View.INVISIBLE);
				Picasso.with(context).load(bean.getImages().get(0) + "!/fw/100").fit()
						.into(holder.pic1);
				Picasso.with(context).load(bean.getImages().get(1) + "!/fw/100").fit()
						.into(holder.pic2);
			} else if (size == 3) {
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.VISIBLE);
				holder.pic3.setVisibility(View.VISIBLE);
				Picasso.with(context).load(bean.getImages().get(0) + "!/fw/100").fit()
						.into(holder.pic1);
				Picasso.with(context).load(bean.getImages().get(1) + "!/fw/100").fit()
						.into(holder.pic2);
				Picasso.with(context).load(bean.getImages().get(2) + "!/fw/100").fit()
						.into(holder.pic3);
			}
		} else {
			holder.pic1.setVisibility(View.GONE);
			holder.pic2.setVisibility(View.GONE);
			holder.pic3.setVisibility(View.GONE);
		}
		return convertView;
	}

	private class FeedViewHolder {
		CircleImg avatar;
		FeedClickListener avatarListener;
		TextView nickText;// 昵称
		TextView contentText;// 发表的关注内容
		TextView timeText;// 发表时间
		TextView auditText;
		ImageView sexIcon;
		ImageView vipIcon;
		ImageView toyImage;
		ImageView pic1;
		ImageView pic2;
		ImageView pic3;
		ImageView likeIcon;
		FeedClickListener pic1Listener;
		FeedClickListener pic2Listener;
		FeedClickListener pic3Listener;
		ImageView commentIcon;
		ImageView addFocusIcon;
		FeedClickListener auditListener;
		FeedClickListener likeListener;
		FeedClickListener commentListener;
		FeedClickListener addFocusListener;
		FeedClickListener chatListener;
		LinearLayout auditLayout;
		TextView likeText;
		TextView commentText;
		TextView addFocusText;
		TextView commNumText;
		TextView likeNumText;
		View addFocusLayout;
	}

	/**
	 * One instance exists per tappable area per row. actionType is fixed at construction, while
	 * position is rewritten by getView on each bind.
	 */
	private class FeedClickListener implements OnClickListener {
		private int actionType;
		private int position;

		public FeedClickListener(int actionType) {
			this.actionType = actionType;
		}

		@Override
		public void onClick(View v) {
			if (actionListener != null) {
				actionListener.onClick(actionType, position);
			}
		}
	}

	/**
	 * Replaces any earlier listener; passing null stops delivering clicks.
	 */
	public void setOnActionListener(FeedActionListener actionListener) {
		this.actionListener = actionListener;
	}

	/**
	 * Receives row taps as one of the codes below plus the row index in the adapter's list. The
	 * codes are distinct, so a single switch can tell them apart.
	 */
	public interface FeedActionListener {
		public static final int ADD_FOCUS = 8;
		public static final int LIKE = 2;
		public static final int AVATAR = 3;
		public static final int PIC1 = 4;
		public static final int PIC2 = 5;
		public static final int PIC3 = 6;
		public static final int CHAT = 7;
		public static final int AUDIT = 1;
		public static final int COMMENT = 9;

		/**
		 * 
		 * @param actionType
		 *            按钮类型
		 * @param position
		 *            第几个
		 */
		public void onClick(int actionType, int position);
	}
}
