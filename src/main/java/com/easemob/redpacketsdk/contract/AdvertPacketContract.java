/*
 * Callbacks an advert-packet screen implements; of these, AdvertPacketPresenter calls onPacketInfo
 * with a loaded record and onResult with a load error.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

/**
 * Advert packet contract; View is its view.
 */
public interface AdvertPacketContract {
    interface View {
        void onNeedAuth();

        void onMessage(String orderInfo);

        void onOpenSuccess(String packetId, String amount, String landUrl);

        void onPacketInfo(RedPacketInfo info);

        void onResult(String code, String message);

        void onFailure(String code, String message);

        void onRetry();

        void onFailMessage(String code, String message);

        void onErrorMessage(String code, String message);
    }
}
