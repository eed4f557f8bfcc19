package com.hyphenate.easeui.widget;

/** Stand-in for the chat UI kit's message list view (com.hyphenate.easeui.widget.EaseChatMessageList); the app only passes it along. */
public class EaseChatMessageList {
}
