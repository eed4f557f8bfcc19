/*
 * Starts adding a background image from the source picked in the photo-source popup. Row 0
 * captures a new photo with the system camera, and row 1 picks from the album.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.activity.AlbumActivity;
import com.milavia.utils.AppConfig;

import java.io.File;

class PhotoSourceClickListener implements AdapterView.OnItemClickListener{

	final HBMineNewFragment fragment;
	PhotoSourceClickListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		
		fragment.morePopup.dismiss();
		
		switch (position) {
		case 0:
			//拍照
			fragment.morePopup.dismiss();
			// The path is kept in a static field of HBMineNewFragment. The camera is told to write
			// to this fixed file, and any earlier file there is removed before the capture starts.
			HBMineNewFragment.tempPhotoPath = AppConfig.imageDir
					+ "/image.jpg";
			// 删除上一次截图的临时文件
			new File(HBMineNewFragment.tempPhotoPath).delete();
			// 使用MediaStore.ACTION_IMAGE_CAPTURE 让第三方程序(相机)来截图,
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			// 指定照片保存路径，image.jpg为一个临时文件，每次拍照后这个图片会被替换
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
					.fromFile(new File(HBMineNewFragment.tempPhotoPath)));
			// Request code 1 tags the camera result, and code 2 below tags the album result.
			fragment.startActivityForResult(intent, 1);
			break;
		case 1:
			// 从相册里面取
			Intent i2 = new Intent(fragment.activity,
					AlbumActivity.class);
			// The extra is the room left under a limit of 8: with 3 images already it is 5, and
			// with 8 it is 0.
			i2.putExtra("size",8 - fragment.bgImages.size());
			fragment.startActivityForResult(i2, 2);
			break;
		default:
			break;
		}
	}
}
