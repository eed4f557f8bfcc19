/*
 * Click listener for PacketDetailFragment's list. A tap on a row whose adapter view type is 3
 * opens RPRecordActivity with switch_record true, and taps on other types do nothing.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.content.Intent;
import android.view.View;

import com.easemob.redpacketui.presenter.GestureTouchListener;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;

class RecordItemClickListener implements GestureTouchListener.ItemClickListener {
    protected final PacketDetailFragment fragment;

    RecordItemClickListener(PacketDetailFragment packetDetailFragment){
        super();
        fragment = packetDetailFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The view type is read from the adapter at click time, so it follows the list's current
        // data.
        if (fragment.adapter.getItemViewType(position) == 3) {
            Intent i = new Intent(fragment.getActivity(), RPRecordActivity.class);
            i.putExtra("switch_record", true);
            fragment.startActivity(i);
        }

    }
}
