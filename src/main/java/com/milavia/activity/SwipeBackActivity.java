package com.milavia.activity;

import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import com.milavia.hackbuteer.R;

/**
 * Base of the secondary screens: a right swipe that starts at the left edge closes the screen.
 */
public abstract class SwipeBackActivity extends FragmentActivity {

    private GestureDetector swipeDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Created on the first touch event, when the window exists.
        if (swipeDetector == null) {
            swipeDetector = new GestureDetector(this, new SwipeBackGestureListener());
        }
        // The detector only watches. The event still reaches the views, so a swipe also goes to
        // whatever it started on.
        swipeDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows a short toast.
     */
    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the screen on a mostly horizontal right fling that starts within 1/10 of the width
     * from the left edge.
     */
    class SwipeBackGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1 can be null when the detector did not see the down event.
            if (e1 == null) {
                return false;
            }
            int width = getWindow().getDecorView().getWidth();
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            // Integer division: in a 1080 px window the fling must start under 108 px, travel over
            // 270 px, and move more than twice as far across as down.
            if (e1.getX() < width / 10 && dx > width / 4 && Math.abs(dx) > Math.abs(dy) * 2) {
                finish();
                // 0 gives the screen underneath no enter animation.
                overridePendingTransition(0, R.anim.base_slide_right_out);
                return true;
            }
            return false;
        }
    }
}
