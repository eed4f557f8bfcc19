package com.hyphenate.chat;

import java.io.File;

/** Stand-in for the IM SDK's voice body (com.hyphenate.chat.EMVoiceMessageBody). */
public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
