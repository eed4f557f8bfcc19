/*
 * The presenter takes only a packet id, while the view can receive a single record, a list result
 * with a head item and paging state, a further list page with paging state, user info or errors.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.BaseView;

import java.util.ArrayList;

/**
 * One packet record looked up by id.
 */
public interface RecordContract {
    interface View {
        void showPacketInfo(RedPacketInfo info);

        void showError(String code, String message);

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        /**
         * Errors come with string codes for the record itself and with int codes for each list or
         * request stage.
         */
        void onError(String code, String message);

        void onLoadError(int code, String message);

        void onLoadMoreError(int code, String message);

        void onUserInfoError(int code, String message);

        void onRequestError(int code, String message);

        void onUserInfoSuccess(String info);

        void onLoadMoreSuccess(ArrayList<RedPacketInfo> moneyInfos, PageInfo pageInfo);

        void onLoadSuccess(ArrayList<RedPacketInfo> moneyInfos, RedPacketInfo item, PageInfo pageInfo);
    }

    interface Presenter<V> extends BaseView<V> {
        void load(String packetId);
    }
}
