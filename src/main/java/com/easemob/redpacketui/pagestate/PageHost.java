package com.easemob.redpacketui.pagestate;

import android.content.Context;
import android.view.View;

/**
 * Where PageStateController puts its loading and error pages.
 */
public interface PageHost {
    /**
     * Builds a page from a layout id; the page appears only once passed to show.
     */
    View inflate(int layoutId);

    void show(View view);

    void hide();

    Context getContext();
}
