package com.easemob.redpacketsdk.d;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Advert packet contract; b is its view.
 */
public interface a_2 {
    interface b {
        /**
         * The overloads of a and b differ only in their parameter types; a, b, c and d with (code,
         * message) are four separate error calls.
         */
        void a();

        void a(String orderInfo);

        void a(String packetId, String amount, String landUrl);

        void a(RedPacketInfo info);

        void a(String code, String message);

        void b(String code, String message);

        void b();

        void c(String code, String message);

        void d(String code, String message);
    }
}
