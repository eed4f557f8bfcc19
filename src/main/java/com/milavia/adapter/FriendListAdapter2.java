/*
 * Adapter that turns each search-result friend into a row with a picture, name, signature, VIP
 * badge, sex icon and optional device thumbnail, reusing rows through a holder stored in the view
 * tag. The constructor sets up a private image loader with its cache off and a target width of a
 * third of the screen, which getView uses for the main picture, while Picasso loads the small
 * device icon. logImageDimensions separately fetches an image URL and logs its pixel size.
 */
package com.milavia.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.SearchFriend;
import com.milavia.hackbuteer.R;
import com.milavia.imageloader.ImageLoader;
import com.milavia.plaflowview.ScaleImageView;
import com.milavia.utils.FileLogger;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class FriendListAdapter2 extends BaseAdapter {

	private Context context;
	private List<SearchFriend.SearchFriendList> friends;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private ArrayList<String> tags;

	public FriendListAdapter2(Context context, List<SearchFriend.SearchFriendList> friends) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.friends = friends;

		// Example: on a 1080-px-wide display the loader is asked for 360-px-wide images.
		imageLoader = new ImageLoader(context);
		imageLoader.setCacheEnabled(false);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);//获取屏幕宽度
		int heigh = wm.getDefaultDisplay().getWidth() / 3;
		imageLoader.setTargetWidth(heigh);
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position as an Integer, not the friend bean, so getItem callers never
		// receive the data object from here.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FriendViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.hb_fragment_mkfriend_item, null);
			holder = new FriendViewHolder();
			holder.avatar = (ScaleImageView) convertView.findViewById(R.id.imgV);
			holder.sexIcon = (ImageView) convertView.findViewById(R.id.imgSex);
			holder.toyIcon = (ImageView) convertView.findViewById(R.id.imgToy);
			holder.vipIcon = (ImageView) convertView.findViewById(R.id.imgVip);
			holder.nicknameText = (TextView) convertView.findViewById(R.id.tvNickname);
			holder.signText = (TextView) convertView.findViewById(R.id.tvSign);
			convertView.setTag(holder);
		} else {
			holder = (FriendViewHolder) convertView.getTag();
		}

		SearchFriend.SearchFriendList friend = friends.get(position);

		// 优先显示昵称备注
		if (!TextUtils.isEmpty(friend.getNickremark())) {
			holder.nicknameText.setText(friend.getNickremark());
		} else {
			holder.nicknameText.setText(friend.getUsername());
		}

		holder.signText.setText(friend.getSignature());
		// Picture source order is the first background image, then the head image, then an empty
		// view. Background URLs containing "upaiyun" get "!/fw/300" appended, and all others load
		// unchanged.
		if (friend.getBg_img() != null && friend.getBg_img().size() > 0) {
			if (friend.getBg_img().get(0).contains("upaiyun")) {
				imageLoader.displayImage(friend.getBg_img().get(0) + "!/fw/300", holder.avatar);
			} else {
				imageLoader.displayImage(friend.getBg_img().get(0), holder.avatar);
			}
		} else {
			if (!TextUtils.isEmpty(friend.getHead_img())) {
				imageLoader.displayImage(friend.getHead_img(), holder.avatar);
			} else {
				// Both the tag and the drawable are cleared so a recycled row does not keep
				// showing the previous friend's picture.
				holder.avatar.setTag(null);
				holder.avatar.setImageDrawable(null);
			}
		}

		// Each visibility and icon is set in both branches because rows are recycled; skipping a
		// branch would leave the previous friend's state on screen.
		if (friend.getVip() != 0) {
			holder.vipIcon.setVisibility(View.VISIBLE);
		} else {
			holder.vipIcon.setVisibility(View.GONE);
		}

		// Sex value 1 shows the female icon; any other value shows the male icon.
		if (friend.getSex() == 1) {
			holder.sexIcon.setImageResource(R.mipmap.focus_woman);
		} else {
			holder.sexIcon.setImageResource(R.mipmap.focus_man);
		}

		if (!TextUtils.isEmpty(friend.getDevice_thumb())) {
			holder.toyIcon.setVisibility(View.VISIBLE);
			Picasso.with(context).load(friend.getDevice_thumb()).fit().into(holder.toyIcon);
		} else {
			holder.toyIcon.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * This is a blocking network call, so it cannot run on the main thread. Only a 200 response is
	 * read, and inJustDecodeBounds makes BitmapFactory fill just outWidth and outHeight without
	 * allocating pixels. Any exception is logged rather than thrown.
	 */
	public void logImageDimensions(String url) {

		try {

			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setReadTimeout(10000 /*milliseconds*/);
			conn.setConnectTimeout(10000 /* milliseconds */);
			conn.setRequestMethod("GET");

			int responseCode = conn.getResponseCode();

			if (responseCode == 200) {
				//Decode Bitmap bounds only
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				InputStream inputStream = conn.getInputStream();
				BitmapFactory.decodeStream(inputStream, null, options);
				FileLogger.logError("", "dev......wid=" + options.outWidth + " hei=" + options.outHeight);

			}
		} catch (Exception e) {
			e.printStackTrace();
			FileLogger.logError("", "dev....err=" + e.getMessage());
		}
	}

	private class FriendViewHolder {
		ScaleImageView avatar;
		TextView nicknameText;
		TextView signText;
		ImageView vipIcon;
		ImageView sexIcon;
		ImageView toyIcon;
	}

}
