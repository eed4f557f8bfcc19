/*
 * Item listener for the background-picture menu; it closes the menu first, then starts one of two
 * screens for a result. Row 0 starts the camera, which writes into a fixed file whose path is kept
 * in the static PersonalHomePage.cameraImagePath. Row 1 opens AlbumActivity and passes it the
 * number of pictures still allowed. Each result comes back to the activity under request code 1 or
 * 2.
 */
package com.milavia.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.utils.AppConfig;

import java.io.File;

/**
 * 背景图片菜单：第 0 项拍照（请求 1），第 1 项从相册选取（请求 2），最多 8 张；取消只关闭菜单。
 */
class PhotoMenuItemClickListener implements AdapterView.OnItemClickListener {

	final PersonalHomePage activity;

	PhotoMenuItemClickListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The popup is dismissed before the switch, so any row, cancel included, closes it.
		activity.photoMenuPopup.dismiss();
		switch (position) {
			case 0:
				//拍照
				PersonalHomePage.cameraImagePath = AppConfig.imageDir + "/image.jpg";
				// 删除上一次拍照的临时文件
				new File(PersonalHomePage.cameraImagePath).delete();
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The camera app writes straight to this file instead of returning a thumbnail.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(PersonalHomePage.cameraImagePath)));
				activity.startActivityForResult(intent, 1);
				break;
			case 1:
				// 从相册里面取
				Intent albumIntent = new Intent(activity, AlbumActivity.class);
				// Remaining slots out of 8; for example, 3 backgrounds give size 5, and 8 give 0.
				albumIntent.putExtra("size", 8 - activity.bgImages.size());
				activity.startActivityForResult(albumIntent, 2);
				break;
			default:
				break;
		}
	}
}
