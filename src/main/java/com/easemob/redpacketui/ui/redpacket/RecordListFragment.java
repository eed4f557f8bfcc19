/*
 * Lists the packets the user received, through PacketListPresenter. bindViews asks for the first
 * page; the first showList overload stores the header packet as config and puts it first in the
 * adapter, ahead of the records, and later pages arrive through the second overload. Each response
 * moves cursor and lastId to the returned page info for the next request. While isLoading is set,
 * the last adapter row is taken out once the page or its error arrives. Taps on the header's
 * Alipay account go to the presenter, and an authorization string it sends back is run through
 * PayHelper.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketListContract;
import com.easemob.redpacketsdk.presenter.impl.PacketListPresenter;
import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.adapter.ReceivedRecordAdapter;
import com.easemob.redpacketui.pay.PayHelper;
import com.easemob.redpacketui.presenter.ReceivedRecordListener;
import com.easemob.redpacketui.ui.base.BaseFragment;
import com.easemob.redpacketui.utils.RecordIndexHelper;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;

/**
 * The packets the user received: a summary header, then the records page by page.
 */
public class RecordListFragment extends BaseFragment<PacketListContract.Presenter<PacketListContract.View>>
        implements PacketListContract.View, ReceivedRecordListener, PayHelper.AuthListener {

    RedPacketInfo config;
    ReceivedRecordAdapter adapter;
    LinearLayoutManager layoutManager;
    boolean isLoading;
    int pageIndex = 1;
    int pageLimit;
    int cursor;
    /**
     * Start value for the first request, before any page info exists; afterwards it holds
     * pageInfo.limit.
     */
    int lastId = 12;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_record_fragment;
    }

    @Override
    protected View getTargetLayout() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public PacketListContract.Presenter<PacketListContract.View> createPresenter() {
        return new PacketListPresenter(1);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.record_list);
        recyclerView.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReceivedRecordAdapter(context, EMClient.getInstance().getCurrentUser(), "", this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecordLoadMoreListener(this));
        // The first request goes out with the field defaults, cursor 0 and lastId 12.
        presenter.loadList(20, cursor, lastId);
    }

    @Override
    public void showList(ArrayList<RedPacketInfo> list, RedPacketInfo head, PageInfo pageInfo) {
        config = head;
        adapter.addItem(head);
        adapter.addItems(list);
        // The returned offset and limit become cursor and lastId for the next page request.
        cursor = pageInfo.offset;
        lastId = pageInfo.limit;
        // pageLimit comes from RecordIndexHelper, computed from the header's totalCount.
        pageLimit = RecordIndexHelper.getInstance().getLatestIndex(head.totalCount);
    }

    @Override
    public void showList(ArrayList<RedPacketInfo> list, PageInfo pageInfo) {
        // While isLoading is set, the last row belongs to the pending page; it is taken off before
        // the new records are added, so they join the list in order.
        if (isLoading) {
            adapter.removeItem(adapter.getItemCount() - 1);
        }
        adapter.addItems(list);
        cursor = pageInfo.offset;
        lastId = pageInfo.limit;
        isLoading = false;
    }

    @Override
    public void showTypedError(String listType, String message) {
        // A failure of list type "20" covers the target layout with the error page, with no retry
        // listener; any other type only drops the pending row and clears isLoading so another page
        // can be asked for. Both cases toast the message.
        if (listType.equals("20")) {
            toggleShowError(true, message, null);
        } else if (isLoading) {
            adapter.removeItem(adapter.getItemCount() - 1);
            isLoading = false;
        }
        showToast(message);
    }

    /** The authorization to run in Alipay for binding the account. */
    @Override
    public void showMessage(String authInfo) {
        PayHelper payHelper = new PayHelper(context);
        payHelper.setAuthListener(this);
        payHelper.startAuth(authInfo);
    }

    /** The name of the bound Alipay account, or an empty one once it is unbound. */
    @Override
    public void showNotice(String aliUserName) {
        // An empty name means the account was unbound: the session's user info is cleared, the
        // header's bind status set to 1 and row 0, the header, redrawn. A non-empty name goes to
        // RecordCallback.
        if (aliUserName.isEmpty()) {
            SessionManager.getInstance().setUserInfo("");
            config.aliBindStatus = 1;
            adapter.notifyItemChanged(0);
        } else {
            new RecordCallback(this).onUserInfoSuccess(aliUserName);
        }
    }

    @Override
    public void showListError(int code, String message) {
        showToast(message);
    }

    @Override
    public void showLoadError(int code, String message) {
        showToast(message);
    }

    @Override
    public void showRequestError(int code, String message) {
        showToast(message);
    }

    @Override
    public void showActionError(int code, String message) {
        showToast(message);
    }

    @Override
    public void onBindAliClick(View view, RedPacketInfo info) {
        // bindAli(false) is the first step; once PayHelper reports that the Alipay authorization
        // succeeded, onAuthSuccess repeats it with true.
        presenter.bindAli(false);
    }

    @Override
    public void onUnbindAliClick(View view, RedPacketInfo info) {
        presenter.unbindAli();
    }

    @Override
    public void onAuthSuccess() {
        presenter.bindAli(true);
    }

    @Override
    public void onAuthError(int code, String message) {
        // The code and message from Alipay are not shown; the user gets the fixed authorization
        // hint instead.
        showToast(getString(R.string.str_authorized_content));
    }
}
