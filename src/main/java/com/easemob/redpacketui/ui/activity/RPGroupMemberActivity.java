/*
 * Lists a group's members in a RecyclerView built in code, fetched from the group-member listener
 * registered on RequestQueueManager with the "group_id" extra. Members are sorted by the first
 * letter of their nickname and an everyone entry is put on top. A tap returns that member plus the
 * whole shown list as the result and closes the screen; the activity is its own result callback,
 * click listener and comparator.
 */
package com.easemob.redpacketui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.bean.RPUserBean;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.adapter.GroupMemberAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks the receiver of an exclusive group packet, or everyone; the choice goes back as
 * "group_member" with the list as "group_members".
 */
public class RPGroupMemberActivity extends FragmentActivity implements ResultCallback<List<RPUserBean>>,
        GroupMemberAdapter.OnMemberClickListener, Comparator<RPUserBean> {
    private GroupMemberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        // The answer comes back through onSuccess or onError of this activity; the list stays
        // empty until then.
        RequestQueueManager.getInstance().getGroupMemberCallback().getGroupMembers(getIntent().getStringExtra("group_id"), this);
    }

    @Override
    public void onSuccess(List<RPUserBean> members) {
        // Copies the list so the added everyone entry never reaches the caller's list; the member
        // objects are shared and get sortLetter written.
        List<RPUserBean> list = new ArrayList<>(members);
        for (RPUserBean member : list) {
            // An empty nickname files under "#"; "anna" gets "A".
            member.sortLetter = member.nickname.isEmpty() ? "#" : member.nickname.substring(0, 1).toUpperCase();
        }
        // Only first letters are compared, so members with the same letter keep the provider's
        // order, as Collections.sort is stable.
        Collections.sort(list, this);
        RPUserBean everyone = new RPUserBean();
        everyone.nickname = getString(R.string.tv_all_person);
        everyone.avatarUrl = "none";
        everyone.sortLetter = "$";
        // Inserted after sorting so it always stays first whatever its sortLetter.
        list.add(0, everyone);
        adapter.setMembers(list);
    }

    @Override
    public void onError(String code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int compare(RPUserBean first, RPUserBean second) {
        return first.sortLetter.compareTo(second.sortLetter);
    }

    @Override
    public void onMemberClick(RPUserBean user, int position) {
        Intent data = new Intent();
        data.putExtra("group_member", user);
        data.putParcelableArrayListExtra("group_members", adapter.getMembers());
        setResult(RESULT_OK, data);
        finish();
    }
}
