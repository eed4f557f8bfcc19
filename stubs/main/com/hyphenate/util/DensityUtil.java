package com.hyphenate.util;

import android.content.Context;

/** Stand-in for the IM SDK's dp/px helper (com.hyphenate.util.DensityUtil). */
public class DensityUtil {
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
