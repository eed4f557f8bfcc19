package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.BaseView;

import java.util.ArrayList;

/**
 * The sent or received record list, loaded page by page (list type 20 is the first page with its
 * summary, 30 a further page).
 */
public interface PacketListContract {
    interface View {
        /**
         * The first page, with the summary head; the two-argument form is for further pages
         * without a head.
         */
        void showList(ArrayList<RedPacketInfo> list, RedPacketInfo head, PageInfo pageInfo);

        void showList(ArrayList<RedPacketInfo> list, PageInfo pageInfo);

        void showMessage(String message);

        void showNotice(String message);

        void showLoading();

        void hideLoading();

        /**
         * These error calls take int codes; showTypedError is keyed by list type instead.
         */
        void showListError(int code, String message);

        void showLoadError(int code, String message);

        void showRequestError(int code, String message);

        void showTypedError(String listType, String message);

        void showActionError(int code, String message);
    }

    interface Presenter<V> extends BaseView<V> {
        /**
         * offset is where the page starts and limit how many rows it asks for, as in PageInfo.
         */
        void loadList(int listType, int offset, int limit);

        void refresh();

        void loadMore();

        void retry();

        void submit(String code, String message);

        /** Binds the Alipay account: asked again with authorized once the user authorized in Alipay. */
        void bindAli(boolean authorized);

        /**
         * Reverses bindAli.
         */
        void unbindAli();
    }
}
