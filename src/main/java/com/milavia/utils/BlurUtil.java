/*
 * Blurs a bitmap with repeated box blurs on packed ARGB int arrays and returns a new ARGB_8888
 * bitmap, or a drawable wrapping it. Each pass blurs along rows and writes its output transposed.
 * Calling a pass twice with width and height swapped therefore blurs rows, then columns, and
 * restores the layout. The two buffers alternate between passes, and the final pixels always end
 * up in pix. Seven box-blur pairs approximate a Gaussian, and a triangle pass pair then applies
 * any fractional radius.
 */
package com.milavia.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BlurUtil {

	/**
	 * The integer part sets the box radius and the fractional part sets the neighbour weight in
	 * triangleBlurPass; at 10.0 that weight is 0.
	 */
	private static float HORIZONTAL_RADIUS = 10;
	private static float VERTICAL_RADIUS = HORIZONTAL_RADIUS;
	private static int ITERATIONS = 7;

	public static Drawable blurToDrawable(Bitmap source) {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pix = new int[width * height];
		int[] pix2 = new int[width * height];
		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		source.getPixels(pix, 0, width, 0, 0, width, height);

		// The first call blurs the rows of pix into pix2 transposed; the second reads those as
		// width rows of length height, which blurs columns and transposes back into pix.
		for (int i = 0; i < ITERATIONS; i++) {
			boxBlurPass(pix, pix2, width, height, HORIZONTAL_RADIUS);
			boxBlurPass(pix2, pix, height, width, VERTICAL_RADIUS);
		}
		triangleBlurPass(pix, pix2, width, height, HORIZONTAL_RADIUS);
		triangleBlurPass(pix2, pix, height, width, VERTICAL_RADIUS);

		bmp.setPixels(pix, 0, width, 0, 0, width, height);
		return new BitmapDrawable(bmp);
	}

	public static Bitmap blurToBitmap(Bitmap source) {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pix = new int[width * height];
		int[] pix2 = new int[width * height];
		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		source.getPixels(pix, 0, width, 0, 0, width, height);

		for (int i = 0; i < ITERATIONS; i++) {
			boxBlurPass(pix, pix2, width, height, HORIZONTAL_RADIUS);
			boxBlurPass(pix2, pix, height, width, VERTICAL_RADIUS);
		}
		triangleBlurPass(pix, pix2, width, height, HORIZONTAL_RADIUS);
		triangleBlurPass(pix2, pix, height, width, VERTICAL_RADIUS);

		bmp.setPixels(pix, 0, width, 0, 0, width, height);
		return bmp;
	}

	/**
	 * Box-blurs each row of {@code old} and writes the result transposed into {@code now}.
	 */
	public static void boxBlurPass(int[] old, int[] now, int w, int h, float hrad) {
		// Worked example: r=10 gives div=21, so the table has 5376 entries and covers the largest
		// channel sum, 21*255=5355, which maps to 255.
		int r = (int) hrad;
		int wm = w - 1;
		int div = 2 * r + 1;
		int rs = div;
		int[] table = new int[256 * rs];
		for (int i = 0; i < 256 * rs; i++) {
			table[i] = i / rs;
		}
		int yi = 0;
		for (int y = 0; y < h; y++) {
			int ath = 0, rth = 0, gth = 0, bth = 0;
			// Seeds the window sum for x=0, clamping positions outside the row to the edge pixel
			// so the border is repeated.
			for (int i = -r; i <= r; i++) {
				int p = old[yi + clampIndex(i, 0, w - 1)];
				ath += (p >> 24) & 0xff;
				rth += (p >> 16) & 0xff;
				gth += (p >> 8) & 0xff;
				bth += (p) & 0xff;
			}
			// Output goes to now[y + x*h], column y of an h-wide image, which transposes the
			// result.
			int idx = y;
			for (int x = 0; x < w; x++) {
				now[idx] = table[ath] << 24 | table[rth] << 16 | table[gth] << 8 | table[bth];
				// Slides the window by adding the pixel entering at x+r+1 and dropping the one
				// leaving at x-r, clamped like the seed.
				int i1 = x + r + 1;
				if (i1 > wm) {
					i1 = wm;
				}
				int i2 = x - r;
				if (i2 < 0) {
					i2 = 0;
				}
				int f = old[yi + i1];
				int b = old[yi + i2];
				int ff = (f >> 24) & 0xff, fr = (f >> 16) & 0xff, fg = (f >> 8) & 0xff, fb = (f) & 0xff;
				int bf = (b >> 24) & 0xff, br = (b >> 16) & 0xff, bg = (b >> 8) & 0xff, bb = b & 0xff;
				ath += (ff - bf);
				rth += (fr - br);
				gth += (fg - bg);
				bth += (fb - bb);
				idx += h;
			}
			yi += w;
		}
	}

	/**
	 * Blends each pixel with its row neighbours by the fractional part of the radius
	 * and writes the result transposed into {@code now}.
	 */
	public static void triangleBlurPass(int[] old, int[] now, int w, int h, float hrad) {
		int wm = w - 1;
		int radius = (int) hrad;
		// With frac = hrad - radius, each interior pixel becomes (centre + frac*(left+right)) / (1
		// + 2*frac); at 10.0, frac is 0 and factor is 1, so pixels are only transposed.
		float factor = 1.0f / (1.0f + 2.0f * (hrad - radius));
		int yi = 0;
		for (int y = 0; y < h; y++) {
			int x0 = old[yi];
			int idx = y;
			now[idx] = x0;
			idx += h;
			for (int x = 1; x < wm; x++) {
				int p = yi + x;
				int p1 = yi + x - 1;
				int p2 = yi + x + 1;
				int a = (int) ((old[p] >> 24 & 0xFF) + (hrad - radius) * ((old[p1] >> 24 & 0xFF) + (old[p2] >> 24 & 0xFF)));
				int r = (int) ((old[p] >> 16 & 0xFF) + (hrad - radius) * ((old[p1] >> 16 & 0xFF) + (old[p2] >> 16 & 0xFF)));
				int g = (int) ((old[p] >> 8 & 0xFF) + (hrad - radius) * ((old[p1] >> 8 & 0xFF) + (old[p2] >> 8 & 0xFF)));
				int b = (int) ((old[p] & 0xFF) + (hrad - radius) * ((old[p1] & 0xFF) + (old[p2] & 0xFF)));
				a *= factor;
				r *= factor;
				g *= factor;
				b *= factor;
				now[idx] = a << 24 | r << 16 | g << 8 | b;
				idx += h;
			}
			now[idx] = old[yi + wm];
			yi += w;
		}
	}

	/**
	 * For example, clampIndex(-3, 0, 99) returns 0, and clampIndex(120, 0, 99) returns 99.
	 */
	public static int clampIndex(int x, int min, int max) {
		return x < min ? min : (x > max ? max : x);
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		// Opaque drawables get RGB_565, which has no alpha and half the bytes per pixel.
		final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
				drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
		final Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		return bitmap;
	}

}
