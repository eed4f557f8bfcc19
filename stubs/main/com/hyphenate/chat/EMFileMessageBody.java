package com.hyphenate.chat;

import java.io.File;

/**
 * Stand-in for the IM SDK's file-carrying body (com.hyphenate.chat.EMFileMessageBody). With no
 * file server the file stays where it is on the device.
 */
public abstract class EMFileMessageBody extends EMMessageBody {
    final File file;

    EMFileMessageBody(File file) {
        this.file = file;
    }

    public String getLocalUrl() {
        return file.getAbsolutePath();
    }
}
