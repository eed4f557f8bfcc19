package com.hyphenate.easeui.domain;

/** Stand-in for the chat UI kit's user profile (com.hyphenate.easeui.domain.EaseUser). */
public class EaseUser {
    private final String username;
    private final String nick;
    private final String avatar;

    /**
     * Fixed here; the kit's EaseUser uses setNick and setAvatar.
     */
    public EaseUser(String username, String nick, String avatar) {
        this.username = username;
        this.nick = nick;
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
