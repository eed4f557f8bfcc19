/*
 * Loads the next page of records when the user scrolls vertically onto the last item of a
 * RecordFragment's list and no load is already running. It advances the page index, moves the
 * cursor by 12, appends a record with s set to 2 as the last item, and marks the fragment as
 * loading before asking the presenter for the page.
 */
package com.easemob.redpacketui.ui.redpacket;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketListContract;
import com.easemob.redpacketui.R;
import android.support.v7.widget.RecyclerView;
import com.easemob.redpacketui.utils.NetworkUtil;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final RecordFragment outerFragment;

    LoadMoreScrollListener(RecordFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy*dy > dx*dx requires mostly vertical movement, so a horizontal swipe at the bottom
        // does not start a load.
        if (!outerFragment.isLoading && outerFragment.layoutManager.findLastVisibleItemPosition() == outerFragment.recordAdapter.getItemCount() - 1 && dy * dy > dx * dx) {
            if (outerFragment.pageIndex < outerFragment.latestIndex) {
                outerFragment.pageIndex++;
                outerFragment.cursor += 12;
                RedPacketInfo info = new RedPacketInfo();
                info.s = 2;
                outerFragment.recordAdapter.addRecord(info);

                outerFragment.isLoading = true;

                // When offline, all the changes made above are undone: the appended record is
                // removed and the page index, cursor and loading flag are restored, so a later
                // scroll can try again.
                if (NetworkUtil.isNetworkAvailable(outerFragment.context)) {
                    ((PacketListContract.Presenter) outerFragment.presenter).loadList(30, outerFragment.cursor, outerFragment.pageSize);
                } else {
                    outerFragment.showToast(outerFragment.getString(R.string.error_not_net_connect));
                    outerFragment.recordAdapter.removeRecord(outerFragment.recordAdapter.getItemCount() - 1);
                    outerFragment.pageIndex--;
                    outerFragment.cursor -= 12;
                    outerFragment.isLoading = false;
                }
            }
        }
    }
}
