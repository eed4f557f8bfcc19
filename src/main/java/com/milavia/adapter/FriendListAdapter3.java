/*
 * Binds a list of UserList.Info friends to reusable rows that show an avatar, name, gender icon
 * and signature. Rows are recycled through a holder stored in the view's tag, so each bind
 * overwrites every field it shows. The avatar's click listener is replaced on each bind with one
 * that holds the current friend. Sex 1 selects the girl variants and any other value selects the
 * man variants.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.UserList;
import com.milavia.hackbuteer.R;
import com.milavia.views.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FriendListAdapter3 extends BaseAdapter {
	private ArrayList<UserList.Info> friends;
	private LayoutInflater inflater;
	Context context;

	private static final String TAG = "HBChatFriendAdapter";

	public FriendListAdapter3(Context context, ArrayList<UserList.Info> list) {
		super();

		this.inflater = LayoutInflater.from(context);
		this.friends = list;// 放着数据的集合
		this.context = context;
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		FriendViewHolder holder;

		if (view == null) {

			holder = new FriendViewHolder();

			view = inflater.inflate(R.layout.chat_firend_item, null);// 将item视图转换为view

			holder.avatar = (RoundedImageView) view.findViewById(R.id.avatar);// 从转换而来的视图中找到控件对象
			holder.nameText = (TextView) view.findViewById(R.id.name);
			holder.messageText = (TextView) view.findViewById(R.id.tvMsg);
			holder.deviceImage = (RoundedImageView) view
					.findViewById(R.id.device_img);
			// The device image is hidden once, at inflate time, and this adapter never shows it.
			holder.deviceImage.setVisibility(View.GONE);
			holder.sexImage = (ImageView) view.findViewById(R.id.sex_img);
			view.setTag(holder);// 将holder与view捆绑
		} else {

			holder = (FriendViewHolder) view.getTag();// 直接从view的tag中取出holder
		}

		UserList.Info info = friends.get(position);// 得到索引的对象

		// Only an exactly empty nickname falls back to the uid; both branches set the same color,
		// so a recycled row's color is always reset.
		if ("".equals(info.getNickname())) {
			holder.nameText.setText(info.getUid());
			holder.nameText.setTextColor(context.getResources().getColor(
					R.color.pay_record_gray1));
		} else {
			holder.nameText.setText(info.getNickname());
			holder.nameText.setTextColor(context.getResources().getColor(
					R.color.pay_record_gray1));
		}

		// Sex 1 gives the girl icon; 0, 2 or any other value gives the man icon.
		if (info.getSex() == 1) {
			holder.sexImage.setBackgroundResource(R.mipmap.search_friend_gril);
		} else {
			holder.sexImage.setBackgroundResource(R.mipmap.search_friend_man);
		}
		// The same test picks the placeholder and error image, so a failed load falls back to the
		// matching default avatar.
		if (info.getSex() == 1) {
			// A null or empty head_img cancels a pending load and shows the default avatar right
			// away, so a recycled row never keeps an old photo.
			if (info.getHead_img() != null && info.getHead_img().length() > 0) {
				Picasso.with(context).load(info.getHead_img())
						.placeholder(R.mipmap.default_girl)
						.error(R.mipmap.default_girl).fit()
						.into(holder.avatar);
			} else {
				Picasso.with(context).cancelRequest(holder.avatar);
				holder.avatar.setImageResource(R.mipmap.default_girl);
			}
		} else {
			if (info.getHead_img() != null && info.getHead_img().length() > 0) {
				Picasso.with(context).load(info.getHead_img())
						.placeholder(R.mipmap.default_man)
						.error(R.mipmap.default_man).fit()
						.into(holder.avatar);
			} else {
				Picasso.with(context).cancelRequest(holder.avatar);
				holder.avatar.setImageResource(R.mipmap.default_man);
			}
		}
		// Set on every bind so a recycled row never keeps the previous friend's signature.
		holder.messageText.setText(info.getSignature());

		// A new listener per bind ties the tap to this row's friend rather than to whoever the
		// recycled view showed before.
		holder.avatar.setOnClickListener(new FriendClickListener2(this, info));

		return view;
	}

	private class FriendViewHolder {
		RoundedImageView avatar;
		RoundedImageView deviceImage;
		TextView nameText;
		TextView messageText;
		ImageView sexImage;
	}

}
