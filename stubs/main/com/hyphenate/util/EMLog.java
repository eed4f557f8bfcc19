package com.hyphenate.util;

import android.util.Log;

/** Stand-in for the IM SDK's logger (com.hyphenate.util.EMLog), writing to the Android log. */
public class EMLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
