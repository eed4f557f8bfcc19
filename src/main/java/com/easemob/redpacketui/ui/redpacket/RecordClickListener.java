/*
 * On click, notifies the host RPRecordActivity and reloads the record list with the fragment's
 * current cursor and pageSize; a host activity of any other type causes a ClassCastException.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.view.View;

import com.easemob.redpacketsdk.contract.PacketListContract;

import com.easemob.redpacketui.ui.activity.RPRecordActivity;

class RecordClickListener implements View.OnClickListener {

    final RecordFragment outerFragment;

    RecordClickListener(RecordFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((RPRecordActivity) outerFragment.getActivity()).onRecordClick();
        ((PacketListContract.Presenter) outerFragment.presenter).loadList(20, outerFragment.cursor, outerFragment.pageSize);
    }
}
