/*
 * Opens the personal home page for a chat conversation, passing the conversation id as the "uid"
 * extra.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.hyphenate.chat.EMConversation;

class ContactClickListener implements View.OnClickListener {

    final ChatFragmentAdapter adapter;
    final EMConversation conversation;

    ContactClickListener(final ChatFragmentAdapter adapter, final EMConversation conversation) {
        this.adapter = adapter;
        this.conversation = conversation;
    }

    @Override
    public void onClick(View view) {
        // The activity is started from the owning adapter's context.
        Intent intent = new Intent(adapter.context, PersonalHomePage.class);
        intent.putExtra("uid", conversation.conversationId());
        adapter.context.startActivity(intent);
    }
}
