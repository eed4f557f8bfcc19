/*
 * Presenter for paged packet lists. loadList records the list type and asks PacketListModel for a
 * page, and onListLoaded unpacks the returned map into the view: list and page, plus head for type
 * 20. The model is built with a flag chosen by the caller. Other commands, such as refresh, retry,
 * submit and the bind calls, pass straight to the model. Error callbacks go to separate view
 * methods, all with flag 1 except onDataError, which passes a list type as a string.
 */
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketListContract;
import com.easemob.redpacketsdk.model.impl.PacketListModel;
import com.easemob.redpacketsdk.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Map;

public class PacketListPresenter extends BasePresenter<PacketListContract.View> implements PacketListModel.Callback,
        PacketListContract.Presenter<PacketListContract.View> {

    private PacketListModel model;
    /**
     * List type from the last loadList call, not a page number. It stays 0 until loadList runs, so
     * results that arrive earlier take the branches for types other than 20.
     */
    private int currentPage;

    public PacketListPresenter(int flag) {
        model = new PacketListModel(flag);
        model.setCallback(this);
    }

    @Override
    public void onListLoaded(Map<String, Object> packets) {
        // list type 20 also carries a header entry
        if (currentPage == 20) {
            // The map values are cast without checking, so a value of another type under list,
            // head or page throws ClassCastException here.
            ArrayList<RedPacketInfo> infos = (ArrayList<RedPacketInfo>) packets.get("list");
            RedPacketInfo packetInfo = (RedPacketInfo) packets.get("head");
            PageInfo pageInfo = (PageInfo) packets.get("page");
            view.showList(infos, packetInfo, pageInfo);

        } else {
            ArrayList<RedPacketInfo> infos = (ArrayList<RedPacketInfo>) packets.get("list");
            PageInfo pageInfo = (PageInfo) packets.get("page");
            view.showList(infos, pageInfo);

        }
    }

    @Override
    public void onMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void onNotice(String packetId) {
        view.showNotice(packetId);
    }

    @Override
    public void refresh() {
        model.refresh();
    }

    @Override
    public void onLoading() {
        view.showLoading();
    }

    @Override
    public void onListError(String packetId, String error) {
        view.showListError(1, error);
    }

    @Override
    public void loadMore() {
        model.loadMore();
    }

    @Override
    public void onLoadError(String packetId, String error) {
        view.showLoadError(1, error);
    }

    @Override
    public void onLoaded() {
        view.hideLoading();
    }

    @Override
    public void onRequestError(String packetId, String error) {
        view.showRequestError(1, error);
    }

    @Override
    public void detach(boolean retain) {
        super.detach(retain);
        model.release();
    }

    /**
     * Reports "20" when the last list type was 20, and "30" for every other type, including the 0
     * left before any loadList call.
     */
    @Override
    public void onDataError(String packetId, String error) {
        if (currentPage == 20) {
            view.showTypedError(String.valueOf(20), error);
        } else {
            view.showTypedError(String.valueOf(30), error);
        }
    }

    @Override
    public void onActionError(String packetId, String error) {
        view.showActionError(1, error);
    }

    /**
     * listType is stored before the request so that the callback for this load sees it; it is not
     * sent to the model.
     */
    @Override
    public void loadList(int listType, int pageNo, int pageSize) {
        currentPage = listType;
        model.load(pageNo, pageSize);
    }

    @Override
    public void retry() {
        model.retry();
    }

    @Override
    public void submit(String packetId, String error) {
        model.submit(packetId, error);
    }

    @Override
    public void bindAli(boolean authorized) {
        model.bindAli(authorized);
    }

    @Override
    public void unbindAli() {
        model.unbindAli();
    }
}
