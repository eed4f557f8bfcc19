/*
 * Callback receiving a scroll view's new and previous horizontal and vertical scroll offsets.
 */
package com.milavia.views;

import android.widget.ScrollView;

public interface OnScrollChangedListener<T extends ScrollView> {
    void onScrollChanged(T who, int l, int t, int oldl, int oldt);
}
