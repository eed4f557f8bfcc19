package com.hyphenate;

/** Stand-in for the IM SDK's contact event listener (com.hyphenate.EMContactListener). */
public interface EMContactListener {
    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
