package com.milavia.views;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Taps on a PhotoViewAttacher's view: a single tap goes to the photo or view tap listener, a
 * double tap steps the zoom through mid, max and back to min, a long press goes to the long
 * click listener.
 */
class PhotoTapListener extends GestureDetector.SimpleOnGestureListener {

    final PhotoViewAttacher attacher;

    PhotoTapListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        RectF rect = attacher.getDisplayRect();
        if (attacher.photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
            attacher.photoTapListener.onPhotoTap(attacher.imageView,
                    (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
            return true;
        }
        if (attacher.viewTapListener != null) {
            attacher.viewTapListener.onViewTap(attacher.imageView, e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float scale = attacher.getScale();
        if (scale < attacher.midScale) {
            attacher.zoomTo(attacher.midScale, e.getX(), e.getY());
        } else if (scale < attacher.maxScale) {
            attacher.zoomTo(attacher.maxScale, e.getX(), e.getY());
        } else {
            attacher.zoomTo(attacher.minScale, e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (attacher.longClickListener != null) {
            attacher.longClickListener.onLongClick(attacher.imageView);
        }
    }
}
