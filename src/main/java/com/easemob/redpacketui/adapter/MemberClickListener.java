/*
 * Click handler for one member row: when the row is tapped, it fetches the member at its stored
 * position and passes both to the adapter's listener, if one is set.
 */
package com.easemob.redpacketui.adapter;

import android.view.View;

import com.easemob.redpacketsdk.bean.RPUserBean;

class MemberClickListener implements View.OnClickListener {
    final int position;
    final GroupMemberAdapter adapter;

    MemberClickListener(GroupMemberAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onMemberClick(adapter.members.get(position), position);
        }
    }
}
