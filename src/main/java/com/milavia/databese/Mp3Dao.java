/*
 * Queries the platform media store through the content resolver and maps each cursor row to a
 * bean. queryAll is static, takes its own context and keeps only music entries sorted by title.
 * queryVideos uses the constructor's context and reads every video row sorted by display name.
 * Both return an empty list when the resolver returns null, and close the cursor after reading.
 */
package com.milavia.databese;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.milavia.beans.Mp3Info;
import com.milavia.beans.Mp4Info;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the music and video files of the device's media store.
 */
public class Mp3Dao {
    /**
     * Used only by queryVideos; queryAll takes a context of its own.
     */
    final Context context;

    public Mp3Dao(Context context) {
        this.context = context;
    }

    /** All music files, by title. */
    public static List<Mp3Info> queryAll(Context context) {
        List<Mp3Info> list = new ArrayList<Mp3Info>();
        // The null projection requests all columns; the selection keeps rows whose music flag is
        // not "0".
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Audio.Media.IS_MUSIC + "!=?", new String[]{"0"},
                MediaStore.Audio.Media.TITLE);
        // The resolver can return null, for example when the provider is unavailable; an empty
        // list is returned then.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            Mp3Info info = new Mp3Info();
            info.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
            info.setArtist(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
            // DATA holds the entry's file path.
            info.setUrl(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
            list.add(info);
        }
        cursor.close();
        return list;
    }

    /** All video files, by name. */
    public List<Mp4Info> queryVideos() {
        List<Mp4Info> list = new ArrayList<Mp4Info>();
        // No selection, so every video row is read.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Video.Media.DISPLAY_NAME);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            Mp4Info info = new Mp4Info();
            info.setId(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
            info.setDisplayName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));
            info.setUrl(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
            // Duration is in milliseconds and size in bytes, as the media store keeps them.
            info.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
            info.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
            list.add(info);
        }
        cursor.close();
        return list;
    }
}
