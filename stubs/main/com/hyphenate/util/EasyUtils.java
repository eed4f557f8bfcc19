package com.hyphenate.util;

import android.app.ActivityManager;
import android.content.Context;

/** Stand-in for the IM SDK's app-state helper (com.hyphenate.util.EasyUtils). */
public class EasyUtils {
    /** True while one of the app's processes is in the foreground. */
    public static boolean isAppRunningForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
