/*
 * Attaches to an ImageView as its touch and layout listener. update computes baseMatrix from the
 * drawable, the view size and the scale type, and resets suppMatrix. Drag, fling and pinch from
 * GestureDetectorWrapper, and taps from the GestureDetector, then change suppMatrix. After every
 * change, checkAndDisplayMatrix corrects the edges, sets base followed by supp as the image
 * matrix, and reports the picture's on-screen rectangle to the matrix listener. onGlobalLayout
 * calls update when the view's size changes, and the attach listener keeps that layout callback
 * registered across detach and reattach.
 */
package com.milavia.views;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Zoom and pan of an image view. The picture is first placed by the scale type (base matrix);
 * pinch, drag and double tap then change a second matrix on top of it, kept so that the picture
 * never leaves a gap at an edge it could fill.
 */
public class PhotoViewAttacher implements ZoomController, View.OnTouchListener,
        GestureDetectorWrapper.OnGestureListener, ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnMatrixChangeListener {
        void onMatrixChanged(RectF rect);
    }

    public interface OnPhotoTapListener {
        /**
         * x and y are fractions (0 to 1) of the picture's width and height.
         */
        void onPhotoTap(View view, float x, float y);
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    final ImageView imageView;
    final GestureDetectorWrapper scaleDragDetector;
    final GestureDetector tapDetector;
    /**
     * baseMatrix places the picture, suppMatrix holds zoom and pan in view pixels, and drawMatrix
     * is a reused buffer for their product.
     */
    final Matrix baseMatrix = new Matrix();
    final Matrix suppMatrix = new Matrix();
    final Matrix drawMatrix = new Matrix();
    final RectF displayRect = new RectF();
    /**
     * Reused by getScale on every call instead of allocating a new array.
     */
    final float[] values = new float[9];
    /**
     * These limits apply to suppMatrix's scale, so 1 means the picture as update placed it.
     */
    float minScale = 1f;
    float midScale = 1.75f;
    float maxScale = 3f;
    boolean allowParentInterceptOnEdge = true;
    boolean zoomable = true;
    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    OnMatrixChangeListener matrixChangeListener;
    OnPhotoTapListener photoTapListener;
    OnViewTapListener viewTapListener;
    View.OnLongClickListener longClickListener;
    /**
     * Last view size passed to update; both start at 0, so the first layout with a real size
     * triggers it.
     */
    int lastWidth;
    int lastHeight;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ViewTreeObserver observer = v.getViewTreeObserver();
                // Removing before adding keeps a single registration when the view is attached
                // again, since the tree observer can differ after a reattach.
                observer.removeGlobalOnLayoutListener(PhotoViewAttacher.this);
                observer.addOnGlobalLayoutListener(PhotoViewAttacher.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeGlobalOnLayoutListener(PhotoViewAttacher.this);
            }
        });
        scaleDragDetector = GestureDetectorWrapper.create(imageView.getContext(), this);
        PhotoTapListener tapListener = new PhotoTapListener(this);
        tapDetector = new GestureDetector(imageView.getContext(), tapListener);
        // One listener object serves both single and double taps.
        tapDetector.setOnDoubleTapListener(tapListener);
    }

    /**
     * Places a new picture by the scale type and drops any zoom.
     */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        // Padding is taken off, so the picture is placed in the content area.
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        // With no drawable, a zero intrinsic width or an unmeasured view, baseMatrix stays the
        // identity.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && viewWidth > 0) {
            float widthScale = viewWidth / (float) drawable.getIntrinsicWidth();
            float heightScale = viewHeight / (float) drawable.getIntrinsicHeight();
            // View 1000x800, picture 500x500: widthScale is 2 and heightScale is 1.6. FIT_CENTER
            // and other types take 1.6, CENTER_CROP takes 2, and CENTER keeps 1.
            float scale = scaleType == ImageView.ScaleType.CENTER_CROP ? Math.max(widthScale, heightScale)
                    : scaleType == ImageView.ScaleType.CENTER ? 1f : Math.min(widthScale, heightScale);
            baseMatrix.postScale(scale, scale);
            // Centres the scaled picture: at 1.6 it is 800x800, shifted by (100, 0); at 2 it is
            // 1000x1000, shifted by (0, -100).
            baseMatrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2,
                    (viewHeight - drawable.getIntrinsicHeight() * scale) / 2);
        }
        // Dropping suppMatrix means every new picture, scale type change or resize starts
        // unzoomed.
        suppMatrix.reset();
        checkAndDisplayMatrix();
    }

    Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies suppMatrix after baseMatrix, so zoom and pan work in view pixels. The
        // returned object is shared and overwritten by the next call.
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    final void checkAndDisplayMatrix() {
        // Edges are corrected before the matrix is shown, so the listener always sees the
        // corrected rectangle.
        checkMatrixBounds();
        imageView.setImageMatrix(getDrawMatrix());
        if (matrixChangeListener != null) {
            matrixChangeListener.onMatrixChanged(getDisplayRect());
        }
    }

    /**
     * Centres the picture along an axis where it is smaller than the view, and otherwise pulls
     * back any edge that has moved inside the view.
     */
    private void checkMatrixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        // Uses the full view size, padding included, unlike update.
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();
        float deltaX = 0;
        float deltaY = 0;
        // View height 800: a 600-high picture with top 50 moves by +50 to sit centred at 100. A
        // 1200-high picture with top 30 moves by -30; with bottom at 700 it moves by +100.
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
        }
        // One translation corrects both axes together.
        suppMatrix.postTranslate(deltaX, deltaY);
    }

    @Override
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // The drawable's own size is mapped through base and supp. The same RectF comes back on
        // every call, so callers that keep it must copy it.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    @Override
    public boolean isZoomable() {
        return zoomable;
    }

    @Override
    public float getMinScale() {
        return minScale;
    }

    @Override
    public float getMaxScale() {
        return maxScale;
    }

    @Override
    public float getMidScale() {
        return midScale;
    }

    @Override
    public float getScale() {
        // Reads only the x scale of suppMatrix; base placement is not included, so the value is 1
        // right after update whatever the picture's size.
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    @Override
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void setMidScale(float midScale) {
        this.midScale = midScale;
    }

    @Override
    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        // update also drops the current zoom.
        update();
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        longClickListener = l;
    }

    @Override
    public void setOnMatrixChangeListener(OnMatrixChangeListener listener) {
        matrixChangeListener = listener;
    }

    @Override
    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        // update places the picture again under the new type and drops the current zoom.
        update();
    }

    @Override
    public void zoomTo(float scale, float focalX, float focalY) {
        // setScale replaces suppMatrix entirely, dropping any pan, and zooms about the focal point
        // in view pixels; the edge check then re-centres the picture or pulls its edges in.
        suppMatrix.setScale(scale, scale, focalX, focalY);
        checkAndDisplayMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Returning false leaves the event to the view's other touch handling.
        if (!zoomable || imageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = v.getParent();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pager must not take the gesture while the picture handles it.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A pinch may shrink below minScale; on lift the picture snaps back to minScale
                // about its centre. The drawable was checked above, so the rect is not null.
                if (getScale() < minScale) {
                    RectF rect = getDisplayRect();
                    zoomTo(minScale, rect.centerX(), rect.centerY());
                }
                break;
        }
        // Both detectors see every event, taps first. Returning true keeps the rest of the gesture
        // coming here.
        tapDetector.onTouchEvent(ev);
        scaleDragDetector.onTouchEvent(ev);
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // A drag reported during a pinch is ignored, so the pinch does not also pan.
        if (scaleDragDetector.isInProgress()) {
            return;
        }
        suppMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
        // Unzoomed, a drag belongs to the parent (e.g. the pager swiping pictures).
        ViewParent parent = imageView.getParent();
        if (allowParentInterceptOnEdge && getScale() <= minScale && parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Moves the picture on by 1/20 s of the fling's speed; the velocities arrive negated.
     */
    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // A velocityX of -2000 moves the picture 100 px right; the edge check then stops it at the
        // picture's edges.
        suppMatrix.postTranslate(-velocityX / 20, -velocityY / 20);
        checkAndDisplayMatrix();
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Zooming in is allowed only while below maxScale; zooming out is always allowed, and
        // onTouch restores minScale on lift.
        if (getScale() < maxScale || scaleFactor < 1f) {
            suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    @Override
    public void onGlobalLayout() {
        // Only a size change calls update, which also drops any zoom; other layout passes leave
        // the matrix alone.
        if (imageView.getWidth() != lastWidth || imageView.getHeight() != lastHeight) {
            lastWidth = imageView.getWidth();
            lastHeight = imageView.getHeight();
            update();
        }
    }
}
