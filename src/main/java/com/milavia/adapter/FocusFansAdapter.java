/*
 * Lists user beans with an avatar, sex and VIP icons, two bracketed numbers and a follow button
 * whose styling depends on the bean's is_both value. Rows are recycled through a FansViewHolder
 * tag. Each row has two FansClickListener objects, one for the follow area and one for the avatar,
 * which report their action code and current row position to one optional FansActionListener.
 * Constructor settings and a select-mode flag change how rows are drawn: isMine picks the style
 * for is_both 0, hide == 0 hides the follow area, and select mode shows a per-row check icon.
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

import com.milavia.beans.FocusFansList.Data.FocuFansBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppUtils;
import com.milavia.views.CircleImg;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FocusFansAdapter extends BaseAdapter {
	private ArrayList<FocuFansBean> fans;
	private Context context;
	private LayoutInflater inflater;
	private FansActionListener actionListener;
	/**
	 * Action codes passed to FansActionListener.onClick: 1 for a tap on the follow area and 2 for
	 * a tap on the avatar.
	 */
	protected static final int ADD_FOCUS = 1;
	protected static final int AVATAR_CLICK = 2;
	/**
	 * Read on each bind, so after setSelectMode only rows drawn afterwards change. Rows already
	 * shown keep their old state until they are redrawn.
	 */
	private boolean selectMode;
	/**
	 * Only 0 has an effect here: it hides the follow area on every row, overriding the is_sys
	 * check.
	 */
	private int hideAddFocus;
	/**
	 * Set from the constructor's isMine argument. It chooses between the two styles used when
	 * is_both is 0.
	 */
	private boolean focusedMode;

	public void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
	}

	public FocusFansAdapter(Context context, ArrayList<FocuFansBean> fans,
			boolean isMine, int hide) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.fans = fans;
		this.hideAddFocus = hide;
		this.focusedMode = isMine;
	}

	@Override
	public int getCount() {
		return fans.size();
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
		FansViewHolder holder = null;
		if (convertView == null) {
			holder = new FansViewHolder();
			convertView = inflater.inflate(R.layout.activity_focus_fans_item,
					null);
			holder.bottomLayout = convertView.findViewById(R.id.layBottom);
			holder.avatar = (CircleImg) convertView.findViewById(R.id.imgHeader);
			holder.sexIcon = (ImageView) convertView.findViewById(R.id.imgSex);
			holder.addFocusIcon = (ImageView) convertView.findViewById(R.id.imgAddFocus);
			holder.vipIcon = (ImageView) convertView.findViewById(R.id.imgVip);
			holder.nickText = (TextView) convertView.findViewById(R.id.tvNick);
			holder.addFocusText = (TextView) convertView.findViewById(R.id.tvAddFocus);
			holder.addFocusLayout = (LinearLayout) convertView
					.findViewById(R.id.layAddFocus);
			holder.label1 = (TextView) convertView.findViewById(R.id.tv1);
			holder.charmsText = (TextView) convertView.findViewById(R.id.tv2);
			holder.label3 = (TextView) convertView.findViewById(R.id.tv3);
			holder.richsText = (TextView) convertView.findViewById(R.id.tv4);
			holder.addFocusListener = new FansClickListener(ADD_FOCUS);
			holder.addFocusLayout.setOnClickListener(holder.addFocusListener);
			holder.avatarListener = new FansClickListener(AVATAR_CLICK);
			holder.avatar.setOnClickListener(holder.avatarListener);
			holder.selectIcon = (ImageView) convertView
					.findViewById(R.id.imgSelect);
			convertView.setTag(holder);
		} else {
			holder = (FansViewHolder) convertView.getTag();
		}
		FocuFansBean bean = fans.get(position);
		// The check image follows bean.isSelect(). Outside select mode the icon is removed with
		// GONE.
		if (selectMode) {
			holder.selectIcon.setVisibility(View.VISIBLE);
			if (bean.isSelect()) {
				holder.selectIcon.setImageResource(R.mipmap.ysh_register_gou);
			} else {
				holder.selectIcon.setImageResource(R.mipmap.ysh_register_quan);
			}
		} else {
			holder.selectIcon.setVisibility(View.GONE);
		}
		// Both listeners are reused by recycled rows, so their position is refreshed on every
		// bind.
		holder.addFocusListener.position = position;
		holder.avatarListener.position = position;
		holder.nickText.setText(bean.getNickname());
		// is_sys == 1 hides both the bottom area and the follow area. Otherwise both are shown
		// again, which a recycled row needs.
		if (bean.getIs_sys() == 1) {
			holder.bottomLayout.setVisibility(View.GONE);
			holder.addFocusLayout.setVisibility(View.GONE);
		} else {
			holder.bottomLayout.setVisibility(View.VISIBLE);
			holder.addFocusLayout.setVisibility(View.VISIBLE);
		}
		// Runs after the is_sys branch so it can override it: when AppUtils.isChineseChina()
		// returns false, the bottom area stays hidden even for rows whose is_sys is not 1.
		if(!AppUtils.isChineseChina()){
			holder.bottomLayout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(bean.getHead_img())) {
			Picasso.with(context).load(bean.getHead_img()).fit()
					.into(holder.avatar);
		} else {
			Picasso.with(context).cancelRequest(holder.avatar);
			holder.avatar.setImageDrawable(null);
		}
		if (bean.getSex() == 1) {
			holder.sexIcon.setImageResource(R.mipmap.focus_woman);
		} else {
			holder.sexIcon.setImageResource(R.mipmap.focus_man);
		}
		// Example: a charms value of 12 displays as [12].
		holder.charmsText.setText("[" + bean.getCharms() + "]");
		holder.richsText.setText("[" + bean.getRichs() + "]");

		// When is_both is 0, focusedMode picks between two styles; when it is 1, a third style is
		// used. Any other value keeps whatever styling the recycled view already had.
		switch (bean.getIs_both()) {
		case 0:
			if (focusedMode) {
				holder.addFocusLayout
						.setBackgroundResource(R.drawable.shape_add_focus_select_stroke);
				holder.addFocusText.setText(context
						.getString(R.string.focus_add_focused));
				holder.addFocusText.setTextColor(context.getResources().getColor(
						R.color.pay_record_gray13));
				holder.addFocusIcon.setImageResource(R.mipmap.focus_added);
			} else {
				holder.addFocusLayout
						.setBackgroundResource(R.drawable.shape_add_focus_normal_stroke);
				holder.addFocusText.setText(context.getString(R.string.focus_add_focus));
				holder.addFocusText.setTextColor(context.getResources()
						.getColor(R.color.pay_record_gray2));
				holder.addFocusIcon.setImageResource(R.mipmap.focus_add);
			}
			break;
		case 1:
			holder.addFocusLayout
					.setBackgroundResource(R.drawable.shape_add_focus_select_stroke);
			holder.addFocusText.setText(context
					.getString(R.string.focus_add_focused_other));
			holder.addFocusText.setTextColor(context.getResources().getColor(
					R.color.pay_record_gray13));
			holder.addFocusIcon.setImageResource(R.mipmap.focus_each_other);
			break;
		}
		// Placed after every other visibility change on the follow area, so the hidden state wins.
		if (hideAddFocus == 0) {
			holder.addFocusLayout.setVisibility(View.GONE);
		}
		if (bean.getVip() != 0) {
			holder.vipIcon.setVisibility(View.VISIBLE);
		} else {
			holder.vipIcon.setVisibility(View.GONE);
		}
		return convertView;
	}

	private class FansViewHolder {
		View bottomLayout;
		FansClickListener addFocusListener;
		FansClickListener avatarListener;
		CircleImg avatar;
		ImageView sexIcon;
		ImageView vipIcon;
		ImageView addFocusIcon;
		LinearLayout addFocusLayout;
		TextView nickText;
		TextView addFocusText;
		TextView label1;
		TextView charmsText;
		TextView label3;
		TextView richsText;
		ImageView selectIcon;
	}

	private class FansClickListener implements OnClickListener {
		private int actionType;
		private int position;

		public FansClickListener(int actionType) {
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
	 * Optional; while it is null, taps on rows do nothing.
	 */
	public void setActionListener(FansActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public interface FansActionListener {
		/**
		 * 
		 * @param actionType
		 *            关注，头像
		 * @param position
		 *            在哪个位置
		 */
		public void onClick(int actionType, int position);
	}
}
