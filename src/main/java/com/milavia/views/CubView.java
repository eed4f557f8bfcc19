package com.milavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Placeholder view of the statistics page; the page reads nothing from it.
 */
public class CubView extends View {

    public CubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
