/*
 * Glide bitmap transformation that turns an image into a circle. It cuts the centred square from
 * the source, paints a light grey disc, then paints the square onto the disc through a bitmap
 * shader. The result is square with the source's shorter side, whatever outWidth and outHeight
 * Glide passes.
 */
package com.easemob.redpacketui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleBitmapTransformation extends BitmapTransformation {
    public CircleBitmapTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if(source == null) {
            return null;
        } else {
            // Centre crop: for a 300x200 source, size is 200, x is (300-200)/2 = 50 and y is 0, so
            // the middle 200x200 square is kept and r below is 100.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // A pooled bitmap of this size and config is reused when Glide has one; otherwise a
            // new one is allocated.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if(result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            float r = (float)size / 2.0F;
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#F9F9F9"));
            paint.setStyle(Paint.Style.FILL);
            // The #F9F9F9 disc lies under the image and shows through wherever the source pixels
            // are transparent.
            canvas.drawCircle(r,r,r,paint);
            paint.reset();
            // The shader bitmap and the canvas are both size wide, so the circle is filled with
            // the squared image pixel for pixel; anti-aliasing smooths the circle's edge.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawCircle(r, r, r, paint);
            return result;
        }
    }

    @Override
    public String getId() {
        return this.getClass().getName();
    }
}
