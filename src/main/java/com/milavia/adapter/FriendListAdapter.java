/*
 * Binds FriendBean rows showing avatar, name, sex icon, signature and, in one locale, a device
 * image. Each bind creates a FriendHomeClickListener for the avatar and a
 * FriendPositionClickListener for the indicator. Those listeners read this adapter's context and
 * listener fields, which are package-private for that reason. Avatars load through Universal Image
 * Loader and device images through Picasso.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppUtils;
import com.milavia.views.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 好友列表适配器
 */
public class FriendListAdapter extends BaseAdapter {
	
	public interface FriendActionListener {
		void onFriendClick(int position);
	}
	
	/**
	 * Package-private so FriendHomeClickListener can start activities from it.
	 */
	Context context;
	private List<FriendBean> friends;
	private LayoutInflater inflater;
	private PlayMusicApplication app;
	/**
	 * Read by FriendPositionClickListener on each click; while null, indicator taps do nothing.
	 */
	FriendActionListener listener;
	
	public FriendListAdapter(Context context, List<FriendBean> friends) {
		
		this.context = context;
		this.friends = friends;
		inflater = LayoutInflater.from(context);
		app = PlayMusicApplication.getInstance();
	}

	@Override
	public int getCount() {
		return friends.size();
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
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.friend_item, null);
			holder.avatar = (RoundedImageView) convertView.findViewById(R.id.friend_avatar);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.indicator = (TextView) convertView.findViewById(R.id.indicator);
			holder.deviceImg = (RoundedImageView) convertView.findViewById(R.id.device_img);
			holder.sexImg = (ImageView) convertView.findViewById(R.id.sex_img);
			holder.signature = (TextView) convertView.findViewById(R.id.tvMsg);
			holder.hasFriendsText = (TextView) convertView.findViewById(R.id.has_friends_ed);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FriendBean bean = friends.get(position);
		// The pending task is cancelled before the placeholder is set, so a load started for the
		// view's previous row cannot overwrite this avatar.
		ImageLoader.getInstance().cancelDisplayTask(holder.avatar);
		// A sex of 2 uses default_dvatar_bg and any other value default_dvatar_bw; this stays when
		// the head image is null or empty.
		holder.avatar.setImageResource(bean.getSex() == 2 ? R.mipmap.default_dvatar_bg : R.mipmap.default_dvatar_bw);
		if(bean.getHeadImg() != null && !"".equals(bean.getHeadImg())) {
			ImageLoader.getInstance().displayImage(bean.getHeadImg(), holder.avatar);
		}
		// An empty nickname falls back to the user label string followed by the user id; for
		// example, an id of 42 shows that label with "42" appended.
		if(bean.getNickName() != null) {
			if(bean.getNickName().equals("")) {
				holder.name.setText(context.getResources().getString(R.string.activity_user) + bean.getUserId());
			} else {
				holder.name.setText(bean.getNickName());
			}
		}
		// The device image shows only when AppUtils.isChineseChina() is true and the URL is
		// non-empty; Picasso shows empty_photo while loading and on error.
		if (AppUtils.isChineseChina()) {	//中文环境显示
			if (bean.getDeviceImg() != null && !"".equals(bean.getDeviceImg())) {
				holder.deviceImg.setVisibility(View.VISIBLE);
				Picasso.with(context).load(bean.getDeviceImg()).placeholder(R.drawable.empty_photo)
						.error(R.drawable.empty_photo).fit().into(holder.deviceImg);
			} else {
				holder.deviceImg.setVisibility(View.GONE);
			}
		} else {
			holder.deviceImg.setVisibility(View.GONE);
		}
		// A sex of 1 picks the girl icon and all other values the man icon, set as the background
		// rather than the image source.
		if(bean.getSex() == 1) {
			holder.sexImg.setBackgroundResource(R.mipmap.search_friend_gril);
		} else {
			holder.sexImg.setBackgroundResource(R.mipmap.search_friend_man);
		}
		holder.signature.setText(bean.getSignature());
		// Fresh listeners on each bind capture the current position and bean, so a recycled view
		// reports the right row.
		holder.indicator.setOnClickListener(new FriendPositionClickListener(this, position));
		//判断是否已经为好友
		int size = app.friends.size();
		for (int i = 0; i < size; i++) {
			FriendBean friend = app.friends.get(i);
			if(friend.getFid().equals(bean.getFid())) {
			}
		}
		holder.avatar.setOnClickListener(new FriendHomeClickListener(this, bean));
		// The indicator's tag is replaced with the bean of the row now shown.
		holder.indicator.setTag(bean);
		return convertView;
	}
	
	private class ViewHolder {
		RoundedImageView avatar;
		TextView name;
		TextView indicator;
		TextView signature;
		RoundedImageView deviceImg;
		ImageView sexImg;
		TextView hasFriendsText;
	}
	
	public void setListener(FriendActionListener listener) {
		this.listener = listener;
	}
	
}
