package com.easemob.redpacketui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of the red-packet screens (the advert packet's action labels).
 */
public class RPTextView extends TextView {
    /**
     * Only the XML-inflation constructor exists, so building it in code needs an AttributeSet.
     */
    public RPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
