package com.hyphenate.chat;

import java.io.File;

/** Stand-in for the IM SDK's image body (com.hyphenate.chat.EMImageMessageBody). */
public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    /** No thumbnail is made: the image itself is shown scaled. */
    public String thumbnailLocalPath() {
        return getLocalUrl();
    }
}
