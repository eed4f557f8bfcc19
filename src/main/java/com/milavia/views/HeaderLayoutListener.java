/*
 * Global layout callback that stores the header view's measured height in the list view after
 * layout, logs it, and unregisters itself.
 */
package com.milavia.views;

import android.view.ViewTreeObserver;

import com.milavia.utils.FileLogger;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    final XListView listView;

    HeaderLayoutListener(XListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        listView.headerViewHeight = listView.headerView.getHeight();
        FileLogger.logError("", "corvin...mHeaderViewHeight="+listView.headerViewHeight);
        // Removing itself after the first call means the height is recorded once, not on every
        // later layout pass.
        listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
