package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.domain.EaseUser;

/** Stand-in for the chat UI kit's user lookup (com.hyphenate.easeui.utils.EaseUserUtils). */
public class EaseUserUtils {
    /** The app sets no profile source, so no user is known; callers fall back to the id. */
    public static EaseUser getUserInfo(String username) {
        return null;
    }
}
