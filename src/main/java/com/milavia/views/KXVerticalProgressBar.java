/*
 * setProgress clamps the value and invalidates, then onDraw fills the area inside the padding from
 * its bottom edge up to a height proportional to the value.
 */
package com.milavia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery level bar over the view's background: fills from the bottom up, 0 to 100, red below
 * 20.
 */
public class KXVerticalProgressBar extends View {

    int progress;
    final Paint paint = new Paint();

    public KXVerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped, so -5 draws an empty bar and 150 a full one.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(progress < 20 ? 0xFFE53935 : 0xFF4CAF50);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        int height = bottom - getPaddingTop();
        // The top edge is computed in float: with a height of 200 and progress 25, the top sits 50
        // px above the bottom.
        canvas.drawRect(left, bottom - height * progress / 100f, right, bottom, paint);
    }
}
