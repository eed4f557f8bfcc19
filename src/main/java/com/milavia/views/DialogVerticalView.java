package com.milavia.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * DialogHorizontalView laid out from top to bottom.
 */
public class DialogVerticalView extends DialogHorizontalView {

    public DialogVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vertical = true;
    }
}
