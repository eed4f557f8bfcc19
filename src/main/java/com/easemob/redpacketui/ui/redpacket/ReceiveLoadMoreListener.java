/*
 * Pages a packet's receiver list inside PacketDetailFragment as the user scrolls. When the last
 * row shows during a mostly vertical scroll and more pages remain, it advances pageNo and
 * pageStart, appends a footer row, sets loadingMore and asks the presenter for the next page.
 * Without network it undoes all four changes. loadingMore blocks repeat requests and is not
 * cleared here when a request succeeds.
 */
package com.easemob.redpacketui.ui.redpacket;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketDetailContract;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.utils.NetworkUtil;
import android.support.v7.widget.RecyclerView;

class ReceiveLoadMoreListener extends RecyclerView.OnScrollListener {
    protected final PacketDetailFragment fragment;

    ReceiveLoadMoreListener(PacketDetailFragment packetDetailFragment){
        super();
        fragment = packetDetailFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Comparing squares ignores direction: dx 3 and dy -5 give 25 > 9, so this counts as
        // vertical. pageNo must also be below myDisplayType.
        if(!fragment.loadingMore && fragment.layoutManager.findLastVisibleItemPosition() == fragment.adapter.getItemCount() - 1 && dy * dy > dx * dx && fragment.pageNo < fragment.myDisplayType){
            // PageNo加1，获取下一页数据;
            fragment.pageNo++;
            // pageStart steps by 12 per page, for example 0 → 12 → 24, while pageSize is passed
            // unchanged.
            fragment.pageStart += 12;// 下一次分页参数是page_start
            RedPacketInfo moreItem = new RedPacketInfo();
            moreItem.itemType = 2;
            // The footer is a RedPacketInfo with itemType 2 appended as the last row. It is the
            // row removed on rollback.
            fragment.adapter.addItem(moreItem);
            fragment.loadingMore = true;

            // 加载下一页数据;
            if (NetworkUtil.isNetworkAvailable(fragment.context)) {
                // The shared packetInfo is given lastPacketId before loadPacket, so the request
                // continues from the last loaded packet.
                fragment.packetInfo.redPacketId = fragment.lastPacketId;
                ((PacketDetailContract.Presenter) fragment.presenter).loadPacket(fragment.packetInfo, fragment.pageStart, fragment.pageSize);
            } else {
                // With no network the footer, loading flag, pageNo and
                // pageStart are rolled back.
                fragment.showToast(fragment.getString(R.string.no_network_connected));
                fragment.adapter.removeItem(fragment.adapter.getItemCount() - 1);
                fragment.loadingMore = false;
                fragment.pageNo--;
                fragment.pageStart -= 12;
            }
        }
    }
}
