/*
 * Resizes the movie surface on the UI thread after the video size changes, storing the new size on
 * the activity. In portrait it fills the screen width, keeps the aspect ratio and caps the height
 * at the screen height. Otherwise the height becomes the screen width and the width is scaled by
 * the ratio. The view is centered in both cases.
 */
package com.milavia.activity;

import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.milavia.utils.AppConfig;

class VideoLayoutRunnable implements Runnable {

	final int width;
	final int height;
	final PlayerProgressListener parent;

	VideoLayoutRunnable(PlayerProgressListener listener, int width, int height) {
		this.parent = listener;
		this.width = width;
		this.height = height;
	}

	@Override
	public void run() {
		parent.activity.videoWidth = width;
		parent.activity.videoHeight = height;
		FrameLayout.LayoutParams vlayoutParams = (FrameLayout.LayoutParams) parent.activity.surfaceView
				.getLayoutParams();
		if (parent.activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			// 竖屏
			int vWidth, vHeight;// 动态计算出控件的宽高
			vWidth = AppConfig.screenWidth;
			// 参照给定的控件宽度，来动态算出控件的高度，下面方法计算视频宽，高
			vHeight = (int) (((float) parent.activity.videoHeight / parent.activity.videoWidth) * AppConfig.screenWidth);
			if (vHeight > AppConfig.screenHeight) {
				vHeight = AppConfig.screenHeight;
				// When the height is capped, the width shrinks instead. For example, a 1080x1920
				// video on a 1080x1800 screen becomes 1800 high and 1012 wide.
				vWidth = (int) (((float) parent.activity.videoWidth / parent.activity.videoHeight) * vHeight);
			}
			vlayoutParams.width = vWidth;
			vlayoutParams.height = vHeight;
		} else {
			// 计算出控件的宽度
			vlayoutParams.width = (int) (((float) parent.activity.videoWidth / parent.activity.videoHeight) * AppConfig.screenWidth);
			vlayoutParams.height = AppConfig.screenWidth;
		}
		vlayoutParams.gravity = Gravity.CENTER;
		parent.activity.surfaceView.setLayoutParams(vlayoutParams);
	}

}
