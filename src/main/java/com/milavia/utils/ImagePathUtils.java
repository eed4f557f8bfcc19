package com.milavia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Where the chat image thumbnails live, and scaled decoding of images.
 */
public class ImagePathUtils {

	/** thumbnail file of an image: "th" + its file name in the image directory */
	public static String getThumbnailPath(String imagePath) {
		return AppConfig.IMAGE_DIR + "/th" + imagePath.substring(imagePath.lastIndexOf('/') + 1);
	}

	public static String getThumbnailImagePath(String imagePath) {
		return getThumbnailPath(imagePath);
	}

	public static String getThumbnailPathLogged(String imagePath) {
		String path = getThumbnailPath(imagePath);
		FileLogger.logDebug("ImagePathUtils", "thumbnail of " + imagePath + " is " + path);
		return path;
	}

	/** decodes the image at roughly the given size (a power-of-two reduction) */
	public static Bitmap decodeScaleImage(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
