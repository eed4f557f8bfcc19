/*
 * List adapter for the charm and wealth detail rows. It recycles row views through a holder kept
 * in each view's tag. Each row's avatar, nickname, sex, vip mark, gift and time come from its
 * CharmRichBean. The type chosen at construction picks the action text and the points format.
 * Avatar taps go to the optional OnAvatarClickListener with the row's position.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.CharmRichList.Data.CharmRichBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.views.CircleImg;

import java.util.ArrayList;

/**
 * Gift detail rows of the charm (type 1, gifts received) and wealth (type 2, gifts sent) lists:
 * the other user, the gift and the points it brought. A tap on the avatar goes to
 * OnAvatarClickListener with the row position.
 */
public class CharmRichAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Held by reference; the owner changes this list and then calls notifyDataSetChanged.
	 */
	private ArrayList<CharmRichBean> items;
	/**
	 * Only 1 selects the charm texts; any other value gets the wealth texts.
	 */
	private int type;
	/**
	 * May stay null. It is read when a tap happens, so it can be set after the rows are drawn, and
	 * taps are ignored until then.
	 */
	private OnAvatarClickListener clickListener;

	public CharmRichAdapter(Context context, ArrayList<CharmRichBean> items, int type) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.type = type;
	}

	public void setClickListener(OnAvatarClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CharmRichViewHolder holder;
		// A new row is inflated and its nine views are looked up once; recycled rows reuse the
		// holder from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_charm_rich_item, null);
			holder = new CharmRichViewHolder();
			holder.avatar = (CircleImg) convertView.findViewById(R.id.imgHeader);
			holder.sexImg = (ImageView) convertView.findViewById(R.id.imgSex);
			holder.vipImg = (ImageView) convertView.findViewById(R.id.imgVip);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv1);
			holder.actionText = (TextView) convertView.findViewById(R.id.tv2);
			holder.giftText = (TextView) convertView.findViewById(R.id.tv3);
			holder.valueText = (TextView) convertView.findViewById(R.id.tv4);
			holder.timeText = (TextView) convertView.findViewById(R.id.tvTime);
			holder.giftImg = (ImageView) convertView.findViewById(R.id.imgGift);
			convertView.setTag(holder);
		} else {
			holder = (CharmRichViewHolder) convertView.getTag();
		}
		CharmRichBean bean = items.get(position);
		// The avatar loads with imageOptions and the gift picture with displayOptions, the two
		// option sets held by the application.
		PlayMusicApplication.imageLoader.displayImage(bean.getHead_img(), holder.avatar,
				PlayMusicApplication.imageOptions, null);
		holder.nameText.setText(bean.getNickname());
		// Only sex 1 gets the female icon.
		holder.sexImg.setImageResource(bean.getSex() == 1 ? R.mipmap.focus_woman : R.mipmap.focus_man);
		// Any nonzero vip shows the icon, and 0 hides it without keeping its space.
		holder.vipImg.setVisibility(bean.getVip() != 0 ? View.VISIBLE : View.GONE);
		// The same value fills different format strings. In the charm list the other user sent the
		// gift, so the row uses the send text. In the wealth list the row uses the get text.
		if (type == 1) {
			holder.actionText.setText(R.string.charm_rich_send_gift);
			holder.valueText.setText(String.format(context.getString(R.string.charm_rich_c_add), bean.getValue()));
		} else {
			holder.actionText.setText(R.string.charm_rich_get_gift);
			holder.valueText.setText(String.format(context.getString(R.string.charm_rich_r_add), bean.getValue()));
		}
		// Gives text such as "Rose x3" from the gift name and count.
		holder.giftText.setText(bean.getGift_name() + " x" + bean.getGift_num());
		holder.timeText.setText(bean.getCreate_time());
		PlayMusicApplication.imageLoader.displayImage(bean.getGift_image(), holder.giftImg,
				PlayMusicApplication.displayOptions, null);
		// A new listener is set on every bind, so a recycled row reports its current position and
		// not the one it was first built for.
		holder.avatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.onClick(position);
				}
			}
		});
		return convertView;
	}

	/**
	 * Holds the row's looked-up views so getView skips findViewById on recycled rows.
	 */
	private class CharmRichViewHolder {
		CircleImg avatar;
		ImageView sexImg;
		ImageView vipImg;
		TextView nameText;
		TextView actionText;
		TextView giftText;
		TextView valueText;
		TextView timeText;
		ImageView giftImg;
	}

	/**
	 * position is the row whose avatar was tapped.
	 */
	public interface OnAvatarClickListener {
		void onClick(int position);
	}
}
