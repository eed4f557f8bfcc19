/*
 * Shows every image from all folders PhotoManager loads in one grid and returns the user's picks
 * to the caller. The caller sets the limit with the "size" extra. Selection toggling is handled by
 * AlbumItemClickListener, which is given this activity. Done clears each picked item's selected
 * flag and returns selectedImages under "arr" with RESULT_OK. Back clears the flags and leaves
 * without setting a result.
 */
package com.milavia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.hackbuteer.R;
import com.milavia.photo.ImageItem;
import com.milavia.photo.ImageLoader2;
import com.milavia.photo.PhotoFolder;
import com.milavia.photo.PhotoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册界面
 * 
 */
public class AlbumActivity extends SwipeBackActivity implements View.OnClickListener {

	

	ArrayList<ImageItem> images;
	ArrayList<ImageItem> selectedImages;
	AlbumGridAdapter adapter;
	TextView selectCountText;//已经选中的图片的数量
	int maxSelectCount;//最大可以选择的数量
	/**
	 * Starts at 0 and is shown beside maxSelectCount in the Done label.
	 */
	int selectedCount;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album);

		// Without a "size" extra the limit is 0.
		maxSelectCount = getIntent().getIntExtra("size", 0);
		images = new ArrayList<ImageItem>();
		selectedImages = new ArrayList<ImageItem>();

		initViews();
		
		// Must follow initViews, because loadImages notifies the adapter created there.
		loadImages();
	}


	private void loadImages() {
		PhotoManager mgr = PhotoManager.getInstance();

		mgr.init(this);
		// Folders are flattened into one list in the order returned, so folders of 3 and 5 images
		// give 8 cells.
		List<PhotoFolder> lists = mgr.loadFolders(false);

		int listSize = lists.size();
		for (int i = 0; i < listSize; i++) {
			images.addAll(lists.get(i).images);
		}

		adapter.notifyDataSetChanged();
	}

	private void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.layDone).setOnClickListener(this);

		selectCountText = (TextView) findViewById(R.id.tvSelect);
		// With a "size" of 9 the label ends in "(0/9)". It is only written here, so later count
		// changes must update it elsewhere.
		selectCountText.setText(getString(R.string.hb_massage_custom_list_edit_complete) + "(" + selectedCount + "/" + maxSelectCount + ")");


		GridView view = (GridView) findViewById(R.id.gridV);
		adapter = new AlbumGridAdapter(this);
		view.setAdapter(adapter);
		view.setOnItemClickListener(new AlbumItemClickListener(this));
	
	}

	class AlbumGridAdapter extends BaseAdapter {

		private ImageLoader2 imageLoader;

		public AlbumGridAdapter(Context c) {
			imageLoader = new ImageLoader2(c);
		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object getItem(int position) {
			// getView reads images by position itself, so this method and getItemId return
			// placeholders.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View contentView, ViewGroup parent) {
			ViewHolder holder = null;
			
			// A new cell inflates the item layout and stores its ViewHolder as the tag; a recycled
			// cell reads the holder back.
			if (contentView == null) {
				holder = new ViewHolder();
				
				LayoutInflater inflater = LayoutInflater.from(AlbumActivity.this);
				contentView = inflater.inflate(R.layout.activity_album_item, null);
				holder.checkmark = (ImageView) contentView.findViewById(R.id.imgGou);
				holder.image = (ImageView) contentView.findViewById(R.id.imgV);
				contentView.setTag(holder);
			}
			else {
				holder = (ViewHolder) contentView.getTag();
			}

			ImageItem image = images.get(position);
			imageLoader.displayImage(holder.image, image);
			
			// Visibility is set in both branches because a recycled cell may still show the
			// previous item's checkmark.
			if (image.isSelected())
				holder.checkmark.setVisibility(View.VISIBLE);
			else
				holder.checkmark.setVisibility(View.GONE);
			return contentView;
		}

		private class ViewHolder {
			ImageView image;
			ImageView checkmark;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties both lists when the activity is destroyed, so nothing keeps the items referenced
		// through it.
		images.clear();
		selectedImages.clear();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.back://取消选择
			// Cancelling resets the selected flag on every picked item before leaving.
			int count = selectedImages.size();
			for (int i = 0; i < count; i++)
				selectedImages.get(i).setSelected(false);
			onBackPressed();
			break;
		case R.id.layDone://完成选择
			// Flags are cleared before the list goes into the intent, so the returned items carry
			// selected=false.
			int num = selectedImages.size();
			for (int i = 0; i < num; i++)
				selectedImages.get(i).setSelected(false);
			Intent intent = new Intent();
			// The whole selectedImages list is passed as the "arr" extra for the caller's
			// onActivityResult.
			intent.putExtra("arr", selectedImages);
			setResult(RESULT_OK, intent);
			onBackPressed();
			
			break;
		default:
			break;
		}
	}
}
