/*
 * Touch listener for a zoomable image. It sends each event to the image's scale detector, then
 * handles single-finger dragging and tap detection itself. It writes the image's matrix and
 * lastPoint, startPoint and mode fields, then redraws.
 */
package com.milavia.views;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchImageListener implements View.OnTouchListener{

    final TouchImageView image;

    TouchImageListener(TouchImageView image) {
        this.image = image;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Scale detection sees every event before the drag logic.
        image.scaleDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());

        // mode: 0 无操作，1 单指拖动
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                image.lastPoint.set(curr);
                image.startPoint.set(image.lastPoint);
                // Mode 1 marks a single-finger drag in progress; the start point is kept for the
                // tap check on release.
                image.mode = 1;
                break;
            case MotionEvent.ACTION_UP:
                image.mode = 0;
                int xDiff = (int) Math.abs(curr.x - image.startPoint.x);
                int yDiff = (int) Math.abs(curr.y - image.startPoint.y);
                // A release within 3 pixels of the start on both axes counts as a click; for
                // example a 2px x and 1px y move gives a click.
                if (xDiff < 3 && yDiff < 3) image.performClick();
                break;
            // Lifting one finger of a multi-touch ends dragging so the remaining finger does not
            // move the image.
            case MotionEvent.ACTION_POINTER_UP:
                image.mode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (image.mode == 1) {
                    //单指拖动事件
                    float deltaX = (curr.x - image.lastPoint.x);
                    float deltaY = (curr.y - image.lastPoint.y);
                    // The delta is measured from the previous event, and each axis is adjusted
                    // against the view size and the scaled image size.
                    float fixTransX = image.fixDragTranslation(deltaX, image.viewWidth, image.origWidth * image.currentScale);
                    float fixTransY = image.fixDragTranslation(deltaY, image.viewHeight, image.origHeight * image.currentScale);
                    image.matrix.postTranslate(fixTransX, fixTransY);
                    image.fixTranslation();
                    // The reference point advances only after the translation is applied, so each
                    // move adds only its own delta.
                    image.lastPoint.set(curr.x, curr.y);
                }
                break;
        }

        // The matrix is reapplied after every event, including scale-only events.
        image.setImageMatrix(image.matrix);
        image.invalidate();
        return true; // indicate event was handled
    }
}
