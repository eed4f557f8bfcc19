/*
 * Shows a red packet's details: a header item built from the packet, followed by the received
 * items, all taken from the arguments that newInstance builds. Further pages arrive through
 * showPacketList, which appends them and clears loadingMore; when loadingMore is set it first
 * drops the adapter's last item. Scrolling is handled by ReceiveLoadMoreListener and item taps by
 * RecordItemClickListener, both given this fragment. A footer item with itemType 3 is appended
 * after the first items and after each loaded page when the packet has an amount, its packetType
 * is "rand" and pageNo equals the display type.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.GroupDetailContract;
import com.easemob.redpacketsdk.presenter.impl.ReceivePacketPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.adapter.RedPacketDetailAdapter;
import com.easemob.redpacketui.presenter.GestureTouchListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import com.easemob.redpacketui.ui.base.BaseFragment;
import com.easemob.redpacketui.utils.DisplayTypeHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class PacketDetailFragment extends BaseFragment<GroupDetailContract.Presenter<GroupDetailContract.View>> implements
    GroupDetailContract.View {
    /**
     * Header packet read from the arguments. Its type selects myDisplayType, and its amount and
     * packetType decide whether the footer item is added.
     */
    RedPacketInfo packetInfo;

    int pageNo = 1;
    private ArrayList<RedPacketInfo> detailList;
    private String msgDirect;
    /**
     * Paging values start at 0 and 12 and are replaced by the PageInfo from the arguments and then
     * by each loaded page's PageInfo.
     */
    int pageStart = 0;
    int pageSize = 12;
    int myDisplayType = 0;
    /**
     * Item id of the first detail item from the arguments, or empty when that list is empty.
     */
    String lastPacketId = "";

    LinearLayoutManager layoutManager;
    RedPacketDetailAdapter adapter;
    /**
     * Must be true while a load-more request is pending, so that showPacketList removes the
     * adapter's last item before appending; it is reset after every loaded page.
     */
    boolean loadingMore;

    public PacketDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The map must hold a RedPacketInfo under "head", a PageInfo under "page" and an ArrayList of
     * RedPacketInfo under "list"; if the types differ, the casts throw ClassCastException.
     */
    public static PacketDetailFragment newInstance(HashMap<String, Object> params, String msgDirect) {
        PacketDetailFragment fragment = new PacketDetailFragment();
        Bundle args = new Bundle();
        RedPacketInfo redPacket = (RedPacketInfo) params.get("head");
        PageInfo pageInfo = (PageInfo) params.get("page");
        ArrayList<RedPacketInfo> filteredList = (ArrayList<RedPacketInfo>) params.get("list");
        args.putParcelable("money_detail", redPacket);
        args.putParcelable("page_info", pageInfo);
        args.putParcelableArrayList("detail_list", filteredList);
        args.putString("msg_direct", msgDirect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public GroupDetailContract.Presenter<GroupDetailContract.View> createPresenter() {
        return new ReceivePacketPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fragment_group_packet_detail;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {

        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_detail");
            detailList = getArguments().getParcelableArrayList("detail_list");
            msgDirect = getArguments().getString("msg_direct");
            PageInfo pageInfo = getArguments().getParcelable("page_info");
            // Without page info, the defaults of start 0 and size 12 are used.
            pageStart = pageInfo != null ? pageInfo.start : 0;
            pageSize = pageInfo != null ? pageInfo.size : 12;
            if (detailList.size() != 0) {
                lastPacketId = detailList.get(0).itemId;
            }
        }

        myDisplayType = DisplayTypeHelper.getInstance().getDisplayType(packetInfo.type);

        RecyclerView detailRecycler = (RecyclerView) view.findViewById(R.id.money_detail_list);
        detailRecycler.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);
        detailRecycler.setLayoutManager(layoutManager);

        adapter = new RedPacketDetailAdapter(context, msgDirect);
        // The header is added first so it stays at position 0, ahead of the detail items.
        adapter.prependItem(packetInfo);
        adapter.addItems(detailList);

        if (!TextUtils.isEmpty(packetInfo.amount) && pageNo == myDisplayType && packetInfo.packetType.equals("rand")) {
            RedPacketInfo info = new RedPacketInfo();
            info.itemType = 3;
            adapter.addItem(info);
        }

        detailRecycler.setAdapter(adapter);

        detailRecycler.addOnScrollListener(new ReceiveLoadMoreListener(this));

        GestureTouchListener touchListener = new GestureTouchListener(context, new RecordItemClickListener(this));
        detailRecycler.addOnItemTouchListener(touchListener);
    }

    @Override
    public void showPacket(RedPacketInfo info) {

    }

    @Override
    public void showError(String code, String message) {
        showToast(message);
    }

    @Override
    public void showPacketList(HashMap<String, Object> params, String msgCode, String message, String sign) {

        // params must contain a non-null PageInfo under "page"; its start and size replace the
        // current paging values before the items are added.
        ArrayList<RedPacketInfo> listLoaded = (ArrayList<RedPacketInfo>) params.get("list");
        PageInfo pageInfo = (PageInfo) params.get("page");
        pageStart = pageInfo.start;
        pageSize = pageInfo.size;
        /**
         * 正常刷新逻辑处理
         */
        if (!loadingMore) {
            adapter.addItems(listLoaded);
        } else {//加载更多逻辑处理
            adapter.removeItem(adapter.getItemCount() - 1);
            adapter.addItems(listLoaded);
        }

        loadingMore = false;

        if (!TextUtils.isEmpty(packetInfo.amount) && pageNo == myDisplayType && packetInfo.packetType.equals("rand")) {
            RedPacketInfo info = new RedPacketInfo();
            info.itemType = 3;
            adapter.addItem(info);

        }
    }

    @Override
    protected View getTargetLayout() {
        return null;
    }
}
