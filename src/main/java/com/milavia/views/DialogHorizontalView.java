package com.milavia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Picture of a dialog: two images at the ends with a third in the middle, joined by rows of dots
 * that light up one after another until the view is stopped.
 */
public class DialogHorizontalView extends View {

    static final int DOTS = 3;
    static final long STEP_MILLIS = 300;

    Bitmap leftImage;
    Bitmap rightImage;
    Bitmap middleImage;
    boolean vertical;
    boolean running;
    int step;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF cell = new RectF();

    public DialogHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the images and starts the dots.
     */
    public void setImageResource(int leftId, int rightId, int middleId) {
        leftImage = BitmapFactory.decodeResource(getResources(), leftId);
        rightImage = BitmapFactory.decodeResource(getResources(), rightId);
        middleImage = BitmapFactory.decodeResource(getResources(), middleId);
        running = true;
        invalidate();
    }

    /**
     * Stops the dots.
     */
    public void stop() {
        running = false;
        invalidate();
    }

    // Callers stop the view under several names when its dialog closes.

    public void dismiss() {
        stop();
    }

    public void hide() {
        stop();
    }

    public void release() {
        stop();
    }

    public void reset() {
        stop();
    }

    public void clearSelection() {
        stop();
    }

    public void commit() {
        stop();
    }

    public void confirm() {
        stop();
    }

    public void applySelection() {
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float length = vertical ? getHeight() : getWidth();
        float across = vertical ? getWidth() : getHeight();
        float size = Math.min(length / 4, across);
        drawImage(canvas, leftImage, 0, size, across);
        drawImage(canvas, middleImage, (length - size) / 2, size, across);
        drawImage(canvas, rightImage, length - size, size, across);
        // Dots between the end images and the middle one: DOTS on each side.
        float gap = (length - 3 * size) / 2 / (DOTS + 1);
        float radius = Math.min(gap / 4, size / 10);
        for (int i = 0; i < 2 * DOTS; i++) {
            float start = i < DOTS ? size : (length + size) / 2;
            float pos = start + gap * (i % DOTS + 1);
            paint.setColor(running && i % DOTS == step ? 0xFFFF5A8C : 0xFFCCCCCC);
            if (vertical) {
                canvas.drawCircle(across / 2, pos, radius, paint);
            } else {
                canvas.drawCircle(pos, across / 2, radius, paint);
            }
        }
        if (running) {
            step = (step + 1) % DOTS;
            postInvalidateDelayed(STEP_MILLIS);
        }
    }

    private void drawImage(Canvas canvas, Bitmap image, float pos, float size, float across) {
        if (image == null) {
            return;
        }
        float side = (across - size) / 2;
        if (vertical) {
            cell.set(side, pos, side + size, pos + size);
        } else {
            cell.set(pos, side, pos + size, side + size);
        }
        canvas.drawBitmap(image, null, cell, null);
    }
}
