package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Advert packet contract; View is its view.
 */
public interface AdvertPacketContract {
    interface View {
        void a();

        void a(String orderInfo);

        void a(String packetId, String amount, String landUrl);

        void showPacketInfo(RedPacketInfo info);

        void showError(String code, String message);

        void b(String code, String message);

        void b();

        void c(String code, String message);

        void d(String code, String message);
    }
}
