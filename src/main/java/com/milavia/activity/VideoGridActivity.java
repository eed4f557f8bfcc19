/*
 * Lets the user pick a local video. On create it queries the media store for external videos
 * sorted by display name, keeps those under 10 MB, and shows them in a grid whose first cell is a
 * camera entry. Thumbnails load through an ImageFetcher whose life follows the activity: it is
 * unpaused in onResume and flushed and closed in onDestroy. Scroll, item click and global layout
 * events go to separate listener classes that are given this activity. A successful result for
 * request 100 is turned into a file path and duration, handed back to the caller, and the activity
 * finishes.
 */
package com.milavia.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.bean.VideoEntity;
import com.milavia.hackbuteer.R;
import com.milavia.utils.ImageCache;
import com.milavia.utils.ImageFetcher;
import com.milavia.utils.TimeFormatter;
import com.hyphenate.util.TextFormater;

import java.util.ArrayList;

/**
 * Activity to select a video from local device.
 */
public class VideoGridActivity extends SwipeBackActivity implements
		View.OnClickListener {

	/**
	 * Pixel size from resources, used as the fetcher's starting image size until setItemHeight
	 * changes it.
	 */
	int thumbnailSize;
	int thumbnailSpacing;
	/**
	 * Filled once in onCreate and read directly by the adapter, where grid position n maps to
	 * index n - 1.
	 */
	ArrayList<VideoEntity> videos;
	ImageFetcher imageFetcher;
	VideoGridAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_grid);
		thumbnailSize = getResources().getDimensionPixelSize(
				R.dimen.image_thumbnail_size);
		thumbnailSpacing = getResources().getDimensionPixelSize(
				R.dimen.image_thumbnail_spacing);
		videos = new ArrayList<VideoEntity>();
		loadVideos();
		// Order matters: videos must be loaded before the adapter is used, and setupGrid must run
		// before onResume because it creates imageFetcher.
		adapter = new VideoGridAdapter(this);
		setupGrid();
	}

	@Override
	public void onResume() {
		super.onResume();
		imageFetcher.setPaused(false);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		imageFetcher.flush();
		imageFetcher.close();
	}

	private void setupGrid() {
		findViewById(R.id.back).setOnClickListener(this);
		ImageCache.ImageCacheOptions options = new ImageCache.ImageCacheOptions();
		// The fetcher's memory cache share is set to 0.25, a quarter.
		options.setMemCachePercent(0.25f);
		imageFetcher = new ImageFetcher(this, thumbnailSize);
		imageFetcher.setLoadingImage(R.drawable.empty_photo);
		imageFetcher.setup(getSupportFragmentManager(), options);
		final GridView mGridView = (GridView) findViewById(R.id.toy_gridview);
		mGridView.setAdapter(adapter);
		mGridView.setOnScrollListener(new GridScrollListener(this));
		mGridView.setOnItemClickListener(new GridItemClickListener(this));
		mGridView.getViewTreeObserver().addOnGlobalLayoutListener(
				new GridLayoutListener(this, mGridView));
	}

	/**
	 * The adapter that backs the GridView. Position 0 is the camera entry,
	 * the following positions are the local videos.
	 */
	class VideoGridAdapter extends BaseAdapter {

		private final Context context;
		/**
		 * Shared by every thumbnail and replaced rather than edited when the height changes, so
		 * getView can spot stale params by comparing heights.
		 */
		private RelativeLayout.LayoutParams layoutParams;
		/**
		 * Stays 0 until setItemHeight is called, and the thumbnail params fill the parent in both
		 * directions until then.
		 */
		private int itemHeight = 0;

		public VideoGridAdapter(Context context) {
			super();
			this.context = context;
			layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		}

		@Override
		public int getCount() {
			// One extra cell holds the camera entry, so an empty video list still gives a count of
			// 1.
			return videos.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			// The camera cell has no item and returns null, so callers must check before casting.
			return position == 0 ? null : videos.get(position - 1);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup container) {
			ViewHolder holder;
			// First check if the existing view is being reused, otherwise
			// inflate the item view
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.activity_video_grid_item, container, false);
				holder.thumbnail = (ImageView) convertView
						.findViewById(R.id.imageView);
				holder.videoIcon = (ImageView) convertView
						.findViewById(R.id.video_icon);
				holder.lengthText = (TextView) convertView
						.findViewById(R.id.chatting_length_iv);
				holder.sizeText = (TextView) convertView
						.findViewById(R.id.chatting_size_iv);
				holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
				holder.thumbnail.setLayoutParams(layoutParams);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Check the height matches our calculated column width
			if (holder.thumbnail.getLayoutParams().height != itemHeight) {
				holder.thumbnail.setLayoutParams(layoutParams);
			}
			String strSendVideo = getResources().getString(
					R.string.chat_msg_tk_video);
			if (position == 0) {
				holder.videoIcon.setVisibility(View.GONE);
				holder.lengthText.setVisibility(View.GONE);
				holder.sizeText.setText(strSendVideo);
				// Views are recycled, so each branch resets visibility and image for both kinds of
				// cell; the cleared tag keeps a thumbnail still loading for this view off it.
				holder.thumbnail.setImageResource(R.mipmap.video_cam);
				holder.thumbnail.setTag(null);
			} else {
				holder.videoIcon.setVisibility(View.VISIBLE);
				// Grid position 3, for example, shows videos.get(2).
				VideoEntity entity = videos.get(position - 1);
				holder.lengthText.setVisibility(View.VISIBLE);
				holder.lengthText.setText(TimeFormatter
						.format(entity.duration));
				holder.sizeText.setText(TextFormater
						.getDataSize(entity.size));
				// The placeholder is set before the fetch so a recycled cell doesn't keep showing
				// another video's thumbnail while the new one loads.
				holder.thumbnail.setImageResource(R.drawable.empty_photo);
				imageFetcher.loadImage(entity.filePath, holder.thumbnail);
			}

			return convertView;
		}

		/**
		 * Sets the item height. Useful for when we know the column width so the
		 * height can be set to match.
		 */
		public void setItemHeight(int height) {
			// A repeated call with the same height does nothing, which avoids rebuilding the
			// params and redrawing the whole grid.
			if (height == itemHeight) {
				return;
			}
			itemHeight = height;
			layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
			// The fetcher is told the new size so later thumbnails are fetched at the cell height.
			imageFetcher.setImageSize(height);
			// Redrawing sends every visible cell back through getView, where the height check
			// applies the new params.
			notifyDataSetChanged();
		}

		class ViewHolder {
			ImageView thumbnail;
			ImageView videoIcon;
			TextView lengthText;
			TextView sizeText;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;

		default:
			break;
		}
	}

	// 得到视频数据
	private void loadVideos() {
		String videoSortOrder = MediaStore.Video.Media.DISPLAY_NAME;
		Cursor videoCursor = getContentResolver().query(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
				videoSortOrder);
		// A null cursor or an empty result leaves videos empty, and the grid then shows only the
		// camera cell.
		if (videoCursor != null && videoCursor.moveToFirst()) {
			// getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks one of
			// these columns.
			int videoIdColumn = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
			int videoTitleColumn = videoCursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
			int videoFilePathColumn = videoCursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
			int durationColumn = videoCursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
			int sizeColumn = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
			do {
				int videoId = videoCursor.getInt(videoIdColumn);
				String videoTitle = videoCursor.getString(videoTitleColumn);
				String videoFilePath = videoCursor
						.getString(videoFilePathColumn);
				int duration = videoCursor.getInt(durationColumn);
				long size = videoCursor.getLong(sizeColumn);
				VideoEntity video = new VideoEntity();
				video.ID = videoId;
				video.title = videoTitle;
				video.filePath = videoFilePath;
				video.duration = duration;
				video.size = size;
				// Only files below 10 * 1024 * 1024 = 10,485,760 bytes are listed, so a video of
				// exactly that size is left out.
				if (size < 10 * 1024 * 1024) {
					videos.add(video);
				}
			} while (videoCursor.moveToNext());
		}
		if (videoCursor != null) {
			videoCursor.close();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {    
		super.onActivityResult(requestCode, resultCode, data);
		// If the query finds no row, path stays null and dur stays 0, and both are still returned.
		String filePath = null;
		int dur = 0;
		// Any other request code or result leaves the activity open.
		if (resultCode == RESULT_OK && requestCode == 100) {
			// The returned intent must carry the video's content URI under the extra uri.
			Uri uri = (Uri)data.getParcelableExtra("uri");
			 String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
			 Cursor c = getContentResolver().query(uri, projection, null, null, null);
			 if(c.moveToFirst()){
				 filePath = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
				 dur = c.getInt(c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
			 }
			if (c != null) {
				c.close();
			}
			// The result reuses this activity's own launch intent with path and dur added, so any
			// extras the caller passed in come back too.
			setResult(RESULT_OK, getIntent().putExtra("path", filePath).putExtra("dur", dur));
			finish();
		}
	}
}
