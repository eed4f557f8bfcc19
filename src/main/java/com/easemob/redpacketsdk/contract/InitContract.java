/*
 * Startup presenter; RedPacket.initRedPacket passes the app's package name as appId.
 */
package com.easemob.redpacketsdk.contract;

public interface InitContract {
    interface Presenter {
        void init(String appId);
    }
}
