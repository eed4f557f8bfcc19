/*
 * A lazily created singleton whose init must run before loadFolders, because the query uses the
 * stored context. loadFolders walks the media store rows newest first and groups them by bucket
 * name. As a result, folders appear in the order of their newest picture, and each folder keeps
 * its images newest first. The list stays cached until a reload is requested.
 */
package com.milavia.photo;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's pictures from the media store, grouped by folder, newest first.
 */
public class PhotoManager {

    private static PhotoManager instance;

    Context context;
    List<PhotoFolder> folders;

    public static PhotoManager getInstance() {
        if (instance == null) {
            instance = new PhotoManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the folders read before unless reload is set or none were read yet.
     */
    public List<PhotoFolder> loadFolders(boolean reload) {
        if (folders != null && !reload) {
            return folders;
        }
        // Insertion order is what keeps the folders newest first; a plain HashMap would lose it.
        LinkedHashMap<String, PhotoFolder> byName = new LinkedHashMap<String, PhotoFolder>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 1 is the bucket name and column 0 the file path, following the projection
                // order. A null name gathers all such rows into one folder.
                String name = cursor.getString(1);
                PhotoFolder folder = byName.get(name);
                if (folder == null) {
                    folder = new PhotoFolder();
                    folder.folderName = name;
                    folder.images = new ArrayList<ImageItem>();
                    byName.put(name, folder);
                }
                ImageItem item = new ImageItem();
                item.setImagePath(cursor.getString(0));
                folder.images.add(item);
                folder.imageCount++;
            }
            cursor.close();
        }
        // A new list is built on each load, so a reload replaces the list rather than changing one
        // that callers already hold.
        folders = new ArrayList<PhotoFolder>(byName.values());
        return folders;
    }
}
