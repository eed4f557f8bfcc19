package com.easemob.redpacketsdk.d;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Packet record contract; b is its view.
 */
public interface d {
    interface b {
        void a(RedPacketInfo info);

        /**
         * Both calls are named a; only the argument types tell success from failure.
         */
        void a(String code, String message);
    }
}
