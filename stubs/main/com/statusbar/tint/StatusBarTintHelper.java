package com.statusbar.tint;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stands in for the status bar tint library: colours the status bar and, when enabled, the
 * navigation bar of the activity's window.
 */
public class StatusBarTintHelper {
    private final Window window;
    private boolean statusBarTint;
    private boolean navigationBarTint;

    public StatusBarTintHelper(Activity activity) {
        window = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTint = enabled;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        navigationBarTint = enabled;
    }

    public void setTintResource(int colorRes) {
        int color = window.getContext().getResources().getColor(colorRes);
        if (statusBarTint) {
            window.setStatusBarColor(color);
        }
        if (navigationBarTint) {
            window.setNavigationBarColor(color);
        }
    }
}
