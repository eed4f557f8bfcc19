/*
 * Background thread that decodes one image for ImageLoader2, substitutes the empty_photo resource
 * when decoding fails, caches the result under the requested path, and posts it to the loader's
 * handler for display.
 */
package com.milavia.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.milavia.hackbuteer.R;

class LoadTask extends Thread {

	final ImageLoader2 loader;
	final boolean fromThumbnail;
	final String path;
	final ImageItem item;
	final ImageView view;
	Bitmap bitmap;

	LoadTask(ImageLoader2 loader, boolean fromThumbnail, String path, ImageItem item, ImageView view) {
		this.loader = loader;
		this.fromThumbnail = fromThumbnail;
		this.path = path;
		this.item = item;
		this.view = view;
	}

	@Override
	public void run() {
		try {
			// Thumbnails are decoded at full size first, and only a failed decode falls back to
			// sampling.
			if(fromThumbnail) {
				bitmap = BitmapFactory.decodeFile(path);
				if (bitmap == null) {
					bitmap = loader.decodeSampledBitmap(path);
				}
			} else {
				bitmap = loader.decodeSampledBitmap(path);
			}
		} catch (Exception e) {
		}
		// Any exception during decoding leaves bitmap null, so the placeholder is used.
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(loader.context.getResources(),
					R.drawable.empty_photo);
		} else {
			// Only a real decode records the path on the item, but the placeholder is also cached
			// under this path, so later displays of it show the placeholder without retrying.
			item.setSourPath(path);
		}
		loader.cacheBitmap(path, bitmap);
		loader.handler.post(new ShowBitmapRunnable(this));
	}
}
