/*
 * Sizes the video grid cells once the grid has a width, then unregisters itself.
 */
package com.milavia.activity;

import android.annotation.TargetApi;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import com.milavia.utils.AppUtils;

class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    GridLayoutListener(VideoGridActivity videogridactivity, GridView gridview) {
        activity = videogridactivity;
        view = gridview;
    }

    @Override
    @TargetApi(16)
    public void onGlobalLayout() {
        // A width of 1080 with thumbnail 200 and spacing 10 gives 1080 / 210 = 5 columns and an
        // item height of 1080 / 5 - 10 = 206. The integer division already floors.
        int i = (int)Math.floor(view.getWidth() / (activity.thumbnailSize + activity.thumbnailSpacing));
        // A zero width gives no columns, so the listener stays registered and runs again on the
        // next layout.
        if(i > 0) {
            int j = view.getWidth() / i - activity.thumbnailSpacing;
            activity.adapter.setItemHeight(j);
            if(AppUtils.supportsJellyBean())
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            else
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
    final GridView view;

    final VideoGridActivity activity;
}
