package com.hyphenate.util;

import java.text.DecimalFormat;

/** Stand-in for the IM SDK's text formatter (com.hyphenate.util.TextFormater). */
public class TextFormater {
    /** A byte count as B, KB or MB. */
    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("###.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024f) + "KB";
        }
        return format.format(size / 1024f / 1024f) + "MB";
    }
}
