package com.hyphenate.util;

import android.os.Environment;

import java.io.File;

/** Stand-in for the IM SDK's storage paths (com.hyphenate.util.PathUtil). */
public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    /** Folder for chat pictures, made on first use. */
    public File getImagePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "chat/image");
        dir.mkdirs();
        return dir;
    }
}
