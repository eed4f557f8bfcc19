package com.hyphenate.chat;

/** Stand-in for the IM SDK's command body (com.hyphenate.chat.EMCmdMessageBody). */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
