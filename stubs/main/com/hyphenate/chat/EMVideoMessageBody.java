package com.hyphenate.chat;

import java.io.File;

/** Stand-in for the IM SDK's video body (com.hyphenate.chat.EMVideoMessageBody). */
public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int duration;

    EMVideoMessageBody(String videoPath, String thumbPath, int duration) {
        super(new File(videoPath));
        this.localThumb = thumbPath;
        this.duration = duration;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    /** With no file server the thumbnail is only the local one. */
    public String getThumbnailUrl() {
        return localThumb;
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return file.length();
    }
}
