package com.easemob.redpacketsdk;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Callback of a packet grab: a(info) got it, a(code, message) failed, b() the wait is over.
 */
public interface a_2 {
    void a(RedPacketInfo info);

    /**
     * Same name as the success call; only the argument types pick the overload.
     */
    void a(String code, String message);

    void b();
}
