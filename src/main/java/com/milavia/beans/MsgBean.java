package com.milavia.beans;

import com.hyphenate.chat.EMConversation;

/**
 * A conversation row of the message list, with its selection state.
 */
public class MsgBean {
    /**
     * Holds the conversation object itself, so the row follows later changes to that conversation.
     * isSelect starts false.
     */
    private EMConversation conversation;
    private boolean isSelect;

    public EMConversation getConversation() {
        return conversation;
    }

    public void setConversation(EMConversation conversation) {
        this.conversation = conversation;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
