/*
 * Binds a list of SearchFriend.SearchFriendList entries to ranking rows. getView reuses rows
 * through a RankViewHolder kept in each row's tag, then fills every view from the entry at that
 * position. It loads the avatar and the toy picture with the shared image loader from
 * PlayMusicApplication. The rank shown comes from the list order, not from a field of the entry.
 */
package com.milavia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.SearchFriend;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.views.CircleImg;

import java.util.List;

/**
 * Ranking rows: place, avatar, name (the remark if set), sex, VIP badge, toy and signature.
 */
public class SearchFriendAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<SearchFriend.SearchFriendList> friends;

	public SearchFriendAdapter(Context context, List<SearchFriend.SearchFriendList> friends) {
		this.inflater = LayoutInflater.from(context);
		this.friends = friends;
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RankViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.hb_fragment_mk_ranklist_item, null);
			holder = new RankViewHolder();
			holder.rankText = (TextView) convertView.findViewById(R.id.tvRank);
			holder.avatar = (CircleImg) convertView.findViewById(R.id.imgHeader);
			holder.nicknameText = (TextView) convertView.findViewById(R.id.tvNickname);
			holder.sexIcon = (ImageView) convertView.findViewById(R.id.imgSex);
			holder.vipIcon = (ImageView) convertView.findViewById(R.id.imgVip);
			holder.toyIcon = (ImageView) convertView.findViewById(R.id.imgToy);
			holder.signText = (TextView) convertView.findViewById(R.id.tvSign);
			convertView.setTag(holder);
		} else {
			holder = (RankViewHolder) convertView.getTag();
		}
		SearchFriend.SearchFriendList friend = friends.get(position);
		// Ranks count from one: position 0 shows 1, position 9 shows 10.
		holder.rankText.setText(String.valueOf(position + 1));
		PlayMusicApplication.imageLoader.displayImage(friend.getHead_img(), holder.avatar,
				PlayMusicApplication.imageOptions, null);
		// TextUtils.isEmpty treats null and an empty string alike, so either falls back to the
		// username.
		if (!TextUtils.isEmpty(friend.getNickremark())) {
			holder.nicknameText.setText(friend.getNickremark());
		} else {
			holder.nicknameText.setText(friend.getUsername());
		}
		// Only sex 1 gets the female icon.
		holder.sexIcon.setImageResource(friend.getSex() == 1 ? R.mipmap.focus_woman : R.mipmap.focus_man);
		// Any nonzero vip value shows the badge, for example 2 as well as 1.
		holder.vipIcon.setVisibility(friend.getVip() != 0 ? View.VISIBLE : View.GONE);
		// Both branches set the visibility because a recycled row may still carry the toy icon of
		// the entry it showed before.
		if (!TextUtils.isEmpty(friend.getDevice_thumb())) {
			holder.toyIcon.setVisibility(View.VISIBLE);
			PlayMusicApplication.imageLoader.displayImage(friend.getDevice_thumb(), holder.toyIcon,
					PlayMusicApplication.imageOptions, null);
		} else {
			holder.toyIcon.setVisibility(View.GONE);
		}
		holder.signText.setText(friend.getSignature());
		return convertView;
	}

	/**
	 * Caches the seven child views of one row so findViewById runs only when the row is first
	 * inflated.
	 */
	private class RankViewHolder {
		TextView rankText;
		CircleImg avatar;
		TextView nicknameText;
		ImageView sexIcon;
		ImageView vipIcon;
		ImageView toyIcon;
		TextView signText;
	}
}
