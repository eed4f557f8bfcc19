/*
 * Handles taps on PersonalHomePage's background image grid. A tap either shows photoMenuPopup or
 * opens ShowImageGalleryActivity at the tapped index with all of bgImages.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

/**
 * 背景相册点击：自己的主页点空格弹出拍照/相册菜单，点图片进入可删除的图库；他人主页只浏览图片。
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {

	final PersonalHomePage activity;

	GalleryItemClickListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// isSelf is true on another user's page
		if (!activity.isSelf && position >= activity.bgImages.size()) {
			activity.photoMenuPopup.showAtLocation(activity.rootView, Gravity.BOTTOM, 0, 0);
			return;
		}
		Intent intent = new Intent(activity, ShowImageGalleryActivity.class);
		intent.putExtra("arr", activity.bgImages);
		intent.putExtra("index", position);
		if (activity.isSelf) {
			intent.putExtra("flag", ShowImageGalleryActivity.MODE_REMOTE);
			activity.startActivity(intent);
		} else {
			intent.putExtra("flag", ShowImageGalleryActivity.MODE_EDITABLE);
			// 返回被删除的图片
			activity.startActivityForResult(intent, 3);
		}
	}
}
