package com.milavia.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Progress ring of a MasterLayout: an arc of percent/100 of the circle, clockwise from the top.
 */
public class ProgressRingView extends View {

    final MasterLayout layout;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF bounds = new RectF();
    int percent;

    ProgressRingView(MasterLayout layout) {
        super(layout.getContext());
        this.layout = layout;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFF5A8C);
    }

    /**
     * Sets the progress in percent; at 100 the layout shows the finished state.
     */
    public void setupprogress(int percent) {
        this.percent = percent;
        invalidate();
        // The layout is told again on every call with 100 or more, not just the first.
        if (percent >= 100) {
            layout.onProgressComplete();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc's path, so insetting by half its width keeps the whole
        // ring inside the view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Start angle -90 is the top, and the sweep is clockwise in degrees; for example, 25
        // percent gives 360 * 25 / 100 = 90 degrees.
        canvas.drawArc(bounds, -90, 360 * percent / 100f, false, paint);
    }
}
