/*
 * Takes the record contract's callbacks for RecordListFragment through its owner. Only
 * onUserInfoSuccess acts. Every other callback, errors and load results included, has an empty
 * body, so those events change nothing on screen.
 */
package com.easemob.redpacketui.ui.redpacket;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.RecordContract;
import com.easemob.redpacketsdk.utils.SessionManager;

import java.util.ArrayList;

class RecordCallback implements RecordContract.View {
    /**
     * Owner whose config and adapter the user-info callback updates.
     */
    final RecordListFragment owner;

    RecordCallback(RecordListFragment fragment) {
        owner = fragment;
    }


    @Override
    public void showPacketInfo(RedPacketInfo info) {

    }

    /**
     * Errors reported here are dropped, so a failed request leaves the fragment as it was.
     */
    @Override
    public void showError(String code, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoadError(int code, String message) {

    }

    @Override
    public void onUserInfoSuccess(String info) {
        // Stores the user info, marks the header's Alipay account bound (2) and asks the adapter to
        // refresh position 0.
        SessionManager.getInstance().setUserInfo(info);
        owner.config.aliBindStatus = 2;
        owner.adapter.notifyItemChanged(0);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onError(String code, String message) {

    }

    @Override
    public void onLoadMoreError(int code, String message) {

    }

    @Override
    public void onLoadMoreSuccess(ArrayList<RedPacketInfo> moneyInfos, PageInfo pageInfo) {

    }

    @Override
    public void onLoadSuccess(ArrayList<RedPacketInfo> moneyInfos, RedPacketInfo item, PageInfo pageInfo) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onUserInfoError(int code, String message) {

    }

    @Override
    public void onRequestError(int code, String message) {

    }
}
