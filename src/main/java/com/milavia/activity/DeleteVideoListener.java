/*
 * Removes a video once the delete dialog is confirmed, using the resolver, uri, where clause and
 * file captured when the dialog was built.
 */
package com.milavia.activity;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;

import com.milavia.beans.Mp4Info;

import java.io.File;

/**
 * Deletes the long-pressed video after the user confirms: its media store row, its file and its
 * list entry.
 */
class DeleteVideoListener implements DialogInterface.OnClickListener {

    final SysVideoListViewActivity activity;
    final Mp4Info movie;
    final ContentResolver resolver;
    final Uri uri;
    final String where;
    final File file;

    DeleteVideoListener(SysVideoListViewActivity activity, Mp4Info movie, ContentResolver resolver,
                        Uri uri, String where, File file) {
        this.activity = activity;
        this.movie = movie;
        this.resolver = resolver;
        this.uri = uri;
        this.where = where;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The media store row is removed first, and the file is skipped if it no longer exists.
        resolver.delete(uri, where, null);
        if (file.exists()) {
            file.delete();
        }
        activity.videos.remove(movie);
        // The flag tells refreshVideoList whether any video remains, so deleting the last one
        // passes false.
        activity.refreshVideoList(activity.videos.size() > 0);
        dialog.dismiss();
    }

}
