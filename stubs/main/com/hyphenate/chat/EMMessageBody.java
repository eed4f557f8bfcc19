package com.hyphenate.chat;

/** Stand-in for the IM SDK's message body supertype (com.hyphenate.chat.EMMessageBody). */
public abstract class EMMessageBody {
}
