/*
 * View holder for a sticky section header in the group member list, keeping a reference to the
 * GroupMemberAdapter that created it.
 */
package com.easemob.redpacketui.adapter;

import android.view.View;

import android.support.v7.widget.RecyclerView;

class GroupMemberHeaderHolder extends RecyclerView.ViewHolder {
    final GroupMemberAdapter adapter;

    GroupMemberHeaderHolder(GroupMemberAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
