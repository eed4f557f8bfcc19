/*
 * Clips every draw of the image to a centered circle fitting the shorter side, rebuilding the path
 * each time so size changes apply.
 */
package com.milavia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view clipped to the largest circle that fits, for avatars.
 */
public class CircleImg extends ImageView {

    private final Path clipPath = new Path();

    public CircleImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // A 100 by 60 view gets center (50, 30) and radius 30.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
