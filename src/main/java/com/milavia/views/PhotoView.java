/*
 * Puts pinch and double-tap zoom on an ImageView. The constructor builds a PhotoViewAttacher over
 * this view, and the zoom, scale, tap and matrix-listener calls here are handed to it. The view
 * itself draws through its image matrix. When a new drawable arrives, the attacher is told to
 * update.
 */
package com.milavia.views;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that zooms by pinch and double tap and pans when zoomed; PhotoViewAttacher does the
 * work.
 */
public class PhotoView extends ImageView implements ZoomController {

    /**
     * Null until the constructor's last step, so members the ImageView constructor may call before
     * then check for it.
     */
    final PhotoViewAttacher attacher;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to the superclass because the override below only hands the type to the attacher,
        // which does not exist yet, so the view would not be set to draw through its matrix.
        super.setScaleType(ScaleType.MATRIX);
        attacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may set a drawable from its attributes before attacher is
        // assigned; the update is skipped then.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public boolean isZoomable() {
        return attacher.isZoomable();
    }

    @Override
    public RectF getDisplayRect() {
        return attacher.getDisplayRect();
    }

    @Override
    public float getMinScale() {
        return attacher.getMinScale();
    }

    @Override
    public float getMaxScale() {
        return attacher.getMaxScale();
    }

    @Override
    public float getMidScale() {
        return attacher.getMidScale();
    }

    @Override
    public float getScale() {
        return attacher.getScale();
    }

    @Override
    public ScaleType getScaleType() {
        // Reports the attacher's placement type rather than MATRIX, which the view really draws
        // with; before the attacher exists, the superclass value is returned.
        return attacher == null ? super.getScaleType() : attacher.getScaleType();
    }

    @Override
    public void setAllowParentInterceptOnEdge(boolean allow) {
        attacher.setAllowParentInterceptOnEdge(allow);
    }

    @Override
    public void setMinScale(float minScale) {
        attacher.setMinScale(minScale);
    }

    @Override
    public void setMidScale(float midScale) {
        attacher.setMidScale(midScale);
    }

    @Override
    public void setMaxScale(float maxScale) {
        attacher.setMaxScale(maxScale);
    }

    @Override
    public void setZoomable(boolean zoomable) {
        attacher.setZoomable(zoomable);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        // The listener is handed to the attacher rather than registered on the view itself.
        attacher.setOnLongClickListener(l);
    }

    @Override
    public void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangeListener listener) {
        attacher.setOnMatrixChangeListener(listener);
    }

    @Override
    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    @Override
    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.setOnViewTapListener(listener);
    }

    /**
     * The view itself always draws through a matrix; the type chosen here places the picture
     * before any zoom.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // Before the attacher exists, the type is dropped, so a scale type read from XML
        // attributes during construction does not reach the attacher.
        if (attacher != null) {
            attacher.setScaleType(scaleType);
        }
    }

    @Override
    public void zoomTo(float scale, float focalX, float focalY) {
        attacher.zoomTo(scale, focalX, focalY);
    }
}
