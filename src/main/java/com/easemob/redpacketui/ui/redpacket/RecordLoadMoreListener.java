/*
 * Pages RecordListFragment's list as the user scrolls. It acts when the last row is visible, the
 * scroll is mostly vertical, no load is in flight and pageIndex is below pageLimit. It then bumps
 * pageIndex and cursor, appends a footer row, sets isLoading and asks the presenter for 30 records
 * after lastId. Without network it shows a toast and undoes those four changes.
 */
package com.easemob.redpacketui.ui.redpacket;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketListContract;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.utils.NetworkUtil;
import android.support.v7.widget.RecyclerView;

class RecordLoadMoreListener extends RecyclerView.OnScrollListener {
    protected final RecordListFragment fragment;

    RecordLoadMoreListener(RecordListFragment recordListFragment){
        super();
        fragment = recordListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Comparing squares ignores sign: dx -4 and dy 2 give 4 > 16, which is false, so a mostly
        // horizontal swipe is ignored.
        if(!fragment.isLoading &&
                fragment.layoutManager.findLastVisibleItemPosition()
                        == fragment.adapter.getItemCount() - 1 &&
                dy * dy > dx * dx &&
                fragment.pageIndex < fragment.pageLimit){
            fragment.pageIndex++;
            // The cursor steps by 12 per page, for example 0 → 12 → 24, while each request passes
            // 30 as its first argument.
            fragment.cursor += 12;// 下一次分页参数是page_start
            RedPacketInfo moreItem = new RedPacketInfo();
            moreItem.itemType = 2; // 表示加载更多;
            fragment.adapter.addItem(moreItem);
            fragment.isLoading = true;

            // 加载下一页数据;
            if (NetworkUtil.isNetworkAvailable(fragment.context)) {
                ((PacketListContract.Presenter) fragment.presenter).loadList(30, fragment.cursor, fragment.lastId);
            } else {
                fragment.showToast(fragment.getString(R.string.error_not_net_connect));
                // Without network the footer, loading flag, pageIndex and cursor are rolled back.
                fragment.adapter.removeItem(fragment.adapter.getItemCount() - 1);
                // Clearing isLoading lets a later scroll try the same page again.
                fragment.isLoading = false;
                fragment.pageIndex--;
                fragment.cursor -= 12;
            }
        }
    }
}
