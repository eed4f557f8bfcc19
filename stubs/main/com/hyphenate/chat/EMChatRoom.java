package com.hyphenate.chat;

/** Stand-in for the IM SDK's chat room (com.hyphenate.chat.EMChatRoom); the app only declares a field of it. */
public class EMChatRoom {
}
