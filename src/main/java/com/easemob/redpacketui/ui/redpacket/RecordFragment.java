/*
 * Shows the user's red packet records in a paged RecyclerView whose rows come from RecordAdapter.
 * bindViews requests the first page. The presenter answers with showList: the first page comes
 * with a send summary that is put first, and later pages are appended. Each page response moves
 * cursor and pageSize to the server's offset and limit, which later loadList calls rely on.
 * isLoading marks a page load started from the scroll listener, and when that page arrives the
 * adapter's last row is removed before appending. The host must be RPRecordActivity, whose own
 * loading view is hidden when results or errors arrive.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.os.Bundle;
import android.view.View;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketListContract;
import com.easemob.redpacketsdk.mvp.BaseView;
import com.easemob.redpacketsdk.presenter.impl.PacketListPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.adapter.RecordAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.easemob.redpacketui.ui.base.BaseFragment;
import com.easemob.redpacketui.utils.RecordIndexHelper;

import java.util.ArrayList;

public class RecordFragment extends BaseFragment
        implements PacketListContract.View{

    // 当前页数
    int pageIndex = 1;
    /**
     * Offset and page size for the next request, both replaced from PageInfo after each page.
     */
    int cursor = 0;
    int pageSize = 12; // 默认12个
    /**
     * Index that RecordIndexHelper derives from the send summary's totalCount.
     */
    int latestIndex = 0;
    LinearLayoutManager layoutManager;
    RecordAdapter recordAdapter;
    /**
     * Set while a further page is awaited; showList clears it after removing the trailing row.
     */
    boolean isLoading;

    private String userName;
    private String userAvatar;

    /**
     * 使用工场方法得到Fragment实例
     */
    public static RecordFragment newInstance(String userName, String userAvatar){
        RecordFragment recordFragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putString("user_name", userName);
        args.putString("user_avatar", userAvatar);

        recordFragment.setArguments(args);
        return recordFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_record_fragment;
    }

    @Override
    protected View getTargetLayout() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public BaseView initPresenter() {
        return createPresenter();
    }

    public PacketListContract.Presenter<PacketListContract.View> createPresenter(){
       // The constructor argument is passed as 0 and loadList gets 20; both are passed as
       // they stand.
       return new PacketListPresenter(0);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // The list is bound and the first request (cursor 0, page size 12) is sent before any data
        // arrives, with the loading view shown until the presenter answers.
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.record_list);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);

        recordAdapter = new RecordAdapter(context, userName, userAvatar);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        recyclerView.setAdapter(recordAdapter);
        ((PacketListContract.Presenter)presenter).loadList(20, cursor, pageSize);
        showLoading();
    }

    @Override
    public void showListError(int errorCode, String errorMsg) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showTypedError(String notifyStatus, String sendReturnId) {
        hideLoading();
        // The activity is cast to RPRecordActivity, so this screen must be hosted there.
        if(getActivity() != null) ((RPRecordActivity)getActivity()).hideLoading();
         // Only status "20" replaces the list with the error view and its retry listener; every
         // status still toasts the second argument.
         if(notifyStatus.equals(String.valueOf(20))) toggleShowError(true, "", new RecordClickListener(this));
        showToast(sendReturnId);
    }

    @Override
    public void showList(ArrayList<RedPacketInfo> list, RedPacketInfo sendRecord, PageInfo pageInfo) {
        hideLoading();
        if(getActivity() != null) {
            ((RPRecordActivity)getActivity()).hideLoading();
        }

        // The summary row goes first and the page's records follow it.
        recordAdapter.addRecordFirst(sendRecord);
        recordAdapter.addRecords(list);

        pageSize = pageInfo.limit;
        cursor = pageInfo.offset;
        latestIndex = RecordIndexHelper.getInstance().getLatestIndex(sendRecord.totalCount);
    }

    @Override
    public void showList(ArrayList<RedPacketInfo> list, PageInfo pageInfo) {
        pageSize = pageInfo.limit;
        cursor = pageInfo.offset;

        if(!isLoading){
            recordAdapter.addRecords(list);
        } else{
            // Drops the adapter's last row before appending when a page load was pending; an
            // ordinary response appends directly.
            recordAdapter.removeRecord(recordAdapter.getItemCount() - 1);
            recordAdapter.addRecords(list);
        }
        isLoading = false;
    }

    @Override
    public void showLoadError(int errorCode, String errorMsg) {

    }

    @Override
    public void showMessage(String returnId) {

    }

    @Override
    public void showRequestError(int errorCode, String errorMsg) {

    }
    @Override
    public void showActionError(int errorCode, String errorMsg) {

    }

    public void onRecordRequestStart() {

    }

    public void onRecordRequestFinish() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here so the adapter created in bindViews can show the user's name and avatar.
            userName = getArguments().getString("user_name");
            userAvatar = getArguments().getString("user_avatar");
        }
    }
}
