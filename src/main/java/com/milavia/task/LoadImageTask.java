/*
 * Takes its inputs as execute arguments in fixed positions and decodes a 160 by 160 thumbnail in
 * the background, trying the thumbnail file before the local file. On the UI thread, a bitmap is
 * cached under the thumbnail path, shown, and given a tap listener. Without a bitmap, the view is
 * left untouched.
 */
package com.milavia.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.chat.EMMessage;
import com.milavia.activity.ShowBigImageActivity;
import com.milavia.utils.ImageCache2;
import com.milavia.utils.ImagePathUtils;

import java.io.File;

/**
 * Shows the thumbnail of a chat image (execute(thumbnailPath, localPath, remotePath, chatType,
 * imageView, activity, message)); a tap opens the full image, local if it exists, else by message
 * id and remote path.
 */
public class LoadImageTask extends AsyncTask<Object, Void, Bitmap> {

	private String thumbnailPath;
	private String localPath;
	private String remotePath;
	private ImageView imageView;
	private Activity activity;
	private EMMessage message;

	@Override
	protected Bitmap doInBackground(Object... args) {
		thumbnailPath = (String) args[0];
		localPath = (String) args[1];
		remotePath = (String) args[2];
		// Index 3, the chat type, is skipped. Callers must keep the argument order, or these casts
		// fail.
		imageView = (ImageView) args[4];
		activity = (Activity) args[5];
		message = (EMMessage) args[6];
		if (new File(thumbnailPath).exists()) {
			return ImagePathUtils.decodeScaleImage(thumbnailPath, 160, 160);
		}
		if (localPath != null && new File(localPath).exists()) {
			return ImagePathUtils.decodeScaleImage(localPath, 160, 160);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		ImageCache2.getInstance().put(thumbnailPath, bitmap);
		imageView.setImageBitmap(bitmap);
		imageView.setClickable(true);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, ShowBigImageActivity.class);
				// The local file is checked again at tap time, so a file removed after decoding
				// falls back to the message id and remote path.
				if (localPath != null && new File(localPath).exists()) {
					intent.putExtra("uri", Uri.fromFile(new File(localPath)));
				} else {
					intent.putExtra("msgId", message.getMsgId());
					intent.putExtra("remotepath", remotePath);
				}
				activity.startActivity(intent);
			}
		});
	}
}
