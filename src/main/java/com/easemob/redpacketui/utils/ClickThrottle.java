/*
 * Debounces clicks app-wide with one static timestamp shared by all callers.
 */
package com.easemob.redpacketui.utils;

public class ClickThrottle {

    private static long lastClickTime = 0;
    // 限制点击间隔600ms
    public static boolean isFastClick() {
        // Within 600 ms of the last accepted click returns true and keeps the old mark: accepted
        // at 1000, a click at 1400 is fast, one at 1700 is accepted and becomes the new mark.
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) > 0 && (time - lastClickTime) < 600) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
