package com.easemob.redpacketsdk.contract;

/**
 * Calls of the advert screen besides opening the packet.
 */
public interface AdvertContract {
    interface Presenter {
        /**
         * adId names the advert the event belongs to.
         */
        void reportAdEvent(String event, String adId);

        void refreshPacketInfo();
    }
}
