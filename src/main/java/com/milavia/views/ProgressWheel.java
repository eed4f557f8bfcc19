/*
 * Draws a circular progress indicator sized to the view's shorter side. setProgress and setText
 * store their value and invalidate, and onDraw paints the full rim, the progress arc over it and
 * the text centred.
 */
package com.milavia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a grey rim with an arc of the given degrees (0 to 360) drawn clockwise from the
 * top, and a text in the middle.
 */
public class ProgressWheel extends View {

    int progress;
    String text = "";
    final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rim and bar share one 8 dp stroke width, so the arc lies exactly on the rim.
        float barWidth = 8 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(0xFFDDDDDD);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setColor(0xFFFF5A8C);
        textPaint.setColor(0xFFFF5A8C);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Degrees of the arc, 0 to 360.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextSize(int textSize) {
        // Unlike the constructor's 20 sp, which is scaled, this value goes to the paint as raw
        // pixels.
        textPaint.setTextSize(textSize);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 200 by 100 view at density 2 has an inset of 8 and a side of 100. That
        // gives bounds from 58,8 to 142,92: a centred square shrunk by half the stroke, so no
        // stroke is cut at the edges.
        float inset = rimPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, -90, progress, false, barPaint);
        // Ascent is negative, so this baseline puts the middle of the glyphs on the view's
        // vertical centre.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }
}
