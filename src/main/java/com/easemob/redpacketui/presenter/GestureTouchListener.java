/*
 * Turns taps on RecyclerView rows into ItemClickListener calls. Intercepted touch events go to a
 * GestureDetector whose TapListener answers true on single tap up. So a click is reported, with
 * the child view and its adapter position, only for an event the detector treats as a completed
 * tap over a child, and that event is then consumed. Other events pass through.
 */
package com.easemob.redpacketui.presenter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import android.support.v7.widget.RecyclerView;

public class GestureTouchListener implements RecyclerView.OnItemTouchListener {

    private ItemClickListener listener;
    GestureDetector gestureDetector;

    public GestureTouchListener(Context context, ItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new TapListener(this));
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuit order, the detector sees only events that land on a child while
        // a listener is set; a touch over empty space is never fed to it.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface ItemClickListener {
        void onItemClick(View childView, int position);
    }
}
