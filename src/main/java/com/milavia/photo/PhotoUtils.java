/*
 * Keeps app-wide photo selection state in static fields, plus a standalone sampled decode. The
 * decode reads the file once for its bounds, then decodes it with a power-of-two inSampleSize so
 * that both sides are at most 256 pixels.
 */
package com.milavia.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PhotoUtils {

	/**
	 * selectedCount is a separate counter; nothing here keeps it equal to selectedItems.size().
	 */
	public static int selectedCount = 0;
	public static ArrayList<ImageItem> selectedItems = new ArrayList<ImageItem>();
	
	public static Bitmap decodeSampledBitmap(String path) throws IOException {
		BufferedInputStream imgFileStream;

		imgFileStream = new BufferedInputStream(new FileInputStream(new File(
				path)));
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(imgFileStream, null, option);

		imgFileStream.close();

		// Example: for 3000x2000, 3000>>3 is 375, still above 256, while 3000>>4 is 187 and
		// 2000>>4 is 125, so scale is 4 and inSampleSize is 16.
		int scale = 0;
		while ((option.outWidth >> scale > 256)
				|| (option.outHeight >> scale > 256)) {
			scale++;
		}

		imgFileStream = new BufferedInputStream(new FileInputStream(new File(
				path)));
		option.inSampleSize = (int) Math.pow(2.0D, scale);
		option.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeStream(imgFileStream, null, option);
		imgFileStream.close();
		return bitmap;
	}
}
