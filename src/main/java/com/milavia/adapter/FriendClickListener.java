/*
 * Opens the personal home page of a chat friend, passing the record's uid as the "uid" extra.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.milavia.db.ChatMessageRecord;

class FriendClickListener implements View.OnClickListener {


    final ChatFriendAdapter adapter;
    final ChatMessageRecord record;

    FriendClickListener(final ChatFriendAdapter adapter, final ChatMessageRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        // The activity is started from the adapter's context, which ChatFriendAdapter sets in its
        // constructor.
        Intent intent = new Intent(adapter.context, PersonalHomePage.class);
        intent.putExtra("uid", record.getUid());
        adapter.context.startActivity(intent);
    }
}
