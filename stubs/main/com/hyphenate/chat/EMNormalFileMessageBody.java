package com.hyphenate.chat;

import java.io.File;

/** Stand-in for the IM SDK's plain file body (com.hyphenate.chat.EMNormalFileMessageBody). */
public class EMNormalFileMessageBody extends EMFileMessageBody {
    EMNormalFileMessageBody(File file) {
        super(file);
    }

    public String getFileName() {
        return file.getName();
    }

    public long getFileSize() {
        return file.length();
    }
}
