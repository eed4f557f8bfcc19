package com.milavia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layout that draws three rings growing out from its centre and fading, behind its children,
 * while it is on screen.
 */
public class RippleLayout extends RelativeLayout {

    static final int RIPPLES = 3;
    static final long DURATION = 3000;

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    long startTime;

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this call, no rings are drawn.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach restarts the rings from their first phase.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < RIPPLES; i++) {
            // Each ring runs DURATION ms, the rings a third of that apart.
            float fraction = ((elapsed + i * DURATION / RIPPLES) % DURATION) / (float) DURATION;
            paint.setColor(0xFFFF5A8C);
            // setColor resets the alpha, so the alpha has to be set after it.
            paint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        // Redraws every 30 ms for as long as the view keeps drawing.
        postInvalidateDelayed(30);
    }
}
