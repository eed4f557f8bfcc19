package com.easemob.redpacketsdk.d;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Tapped-packet contract; b is its view: a(info) shows the details, a(info, userId) the open
 * dialog, b(info) a special packet, a(code, message) an error.
 */
public interface f {
    interface b {
        void a(RedPacketInfo info);

        /**
         * The overloads of a differ only in their parameter types, so keep those types distinct.
         */
        void a(RedPacketInfo info, String currentUserId);

        void a(String code, String message);

        void b(RedPacketInfo info);
    }
}
