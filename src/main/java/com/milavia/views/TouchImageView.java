package com.milavia.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view that fits its picture, then zooms by pinch (up to the max zoom) and pans with one
 * finger while zoomed; a tap without movement counts as a click.
 */
public class TouchImageView extends ImageView {

    /**
     * Shared with TouchScaleListener, which scales it in place; the view keeps drawing it because
     * the scale type is MATRIX.
     */
    final Matrix matrix = new Matrix();
    /** 0 no gesture, 1 one-finger drag, 2 pinch. */
    int mode = 0;
    final PointF lastPoint = new PointF();
    final PointF startPoint = new PointF();
    float minScale = 1f;
    float maxScale = 3f;
    final float[] values = new float[9];
    int viewWidth;
    int viewHeight;
    float currentScale = 1f;
    /** Size of the fitted picture at scale 1. */
    float origWidth;
    float origHeight;
    final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new TouchScaleListener(this));
        // The matrix is installed before the scale type becomes MATRIX, so the first MATRIX draw
        // already uses it.
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new TouchImageListener(this));
    }

    public void setMaxZoom(float maxZoom) {
        maxScale = maxZoom;
    }

    /**
     * Pulls the picture back so no edge leaves a gap it could fill.
     */
    final void fixTranslation() {
        matrix.getValues(values);
        // Both axes are measured against the scaled picture, origWidth or origHeight times
        // currentScale.
        float fixX = fixTranslation(values[Matrix.MTRANS_X], viewWidth, origWidth * currentScale);
        float fixY = fixTranslation(values[Matrix.MTRANS_Y], viewHeight, origHeight * currentScale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    /**
     * Returns the shift that brings trans back into range. If the content fits, the range is [0,
     * view - content]; if not, it is [view - content, 0]. Content 200 in a view of 300 with trans
     * -20 returns 20. Content 600 in a view of 300 with trans 10 returns -10.
     */
    private float fixTranslation(float trans, float viewSize, float contentSize) {
        float min;
        float max;
        if (contentSize <= viewSize) {
            min = 0;
            max = viewSize - contentSize;
        } else {
            min = viewSize - contentSize;
            max = 0;
        }
        if (trans < min) {
            return -trans + min;
        }
        if (trans > max) {
            return -trans + max;
        }
        return 0;
    }

    /**
     * A picture no larger than the view along an axis does not move along it.
     */
    final float fixDragTranslation(float delta, float viewSize, float contentSize) {
        // Returns the drag delta unchanged once the content is wider or taller than the view.
        return contentSize <= viewSize ? 0 : delta;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // The fit runs only at scale 1, so a zoomed picture is not reset by a later measure. A
        // drawable with no intrinsic size is skipped, since its size would be a divisor below.
        if (currentScale != 1 || drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Fit the picture, centred.
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        // A 1000x500 picture in a 500x500 view gives scale 0.5, a fitted size of 500x250 and a
        // shift of (0, 125).
        matrix.setScale(scale, scale);
        origWidth = scale * drawable.getIntrinsicWidth();
        origHeight = scale * drawable.getIntrinsicHeight();
        matrix.postTranslate((viewWidth - origWidth) / 2, (viewHeight - origHeight) / 2);
        setImageMatrix(matrix);
    }
}
