package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's contact manager (com.hyphenate.chat.EMContactManager). The blacklist
 * is kept on the device; an invitation from the other side arrives only through
 * {@link #deliverInvitation(String, String)}.
 */
public class EMContactManager {
    private final List<String> blacklist = new ArrayList<String>();
    private final List<EMContactListener> listeners = new ArrayList<EMContactListener>();

    EMContactManager() {
    }

    /** What a test calls to play another user asking to be friends. */
    public void deliverInvitation(String from, String reason) {
        for (EMContactListener listener : new ArrayList<EMContactListener>(listeners)) {
            listener.onContactInvited(from, reason);
        }
    }

    /** The request goes to the other side; nothing changes here until it answers. */
    public void addContact(String username, String reason) throws HyphenateException {
    }

    public void acceptInvitation(String username) throws HyphenateException {
        for (EMContactListener listener : new ArrayList<EMContactListener>(listeners)) {
            listener.onContactAdded(username);
        }
    }

    public void declineInvitation(String username) throws HyphenateException {
    }

    public void deleteContact(String username) throws HyphenateException {
        for (EMContactListener listener : new ArrayList<EMContactListener>(listeners)) {
            listener.onContactDeleted(username);
        }
    }

    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        if (!blacklist.contains(username)) {
            blacklist.add(username);
        }
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        blacklist.remove(username);
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        return new ArrayList<String>(blacklist);
    }

    public void setContactListener(EMContactListener listener) {
        listeners.add(listener);
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }
}
