/*
 * Runs one second after a pull-to-refresh in the chat. When the list is at the top,
 * hasMoreMessages is false and autoScroll is on, it loads up to 20 older messages before the first
 * shown one and refreshes the adapter. Otherwise it shows a no-more-messages toast. The refresh
 * spinner is stopped on every path.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMMessage;

import java.util.List;

class LoadMoreMessagesTask implements Runnable {
    final RefreshListener listener;

    LoadMoreMessagesTask(RefreshListener parent) {
        listener = parent;
    }

    @Override
    public void run() {
        if (listener.activity.mMessageList.getFirstVisiblePosition() == 0 && !listener.activity.hasMoreMessages && listener.activity.autoScroll) {
            List<EMMessage> messages = null;
            // 下拉刷新，获取更多消息
            try {
                // Only chatType 1 loads from the database; for any other type messages stays null,
                // and autoScroll is turned off below.
                if (listener.activity.chatType == 1) {
                    messages = listener.activity.conversation
                            .loadMoreMsgFromDB(listener.activity.messageAdapter.getItem(0).getMsgId(), 20);
                }
            } catch (Exception e1) {
                listener.activity.refreshLayout.setRefreshing(false);
                return;
            }
            if (messages != null && messages.size() > 0) {
                listener.activity.messageAdapter.notifyDataSetChanged();
                listener.activity.messageAdapter.scrollToPosition(messages.size() - 1);
                // A page shorter than 20, such as 12, turns autoScroll off, so later pulls go to
                // the toast branch.
                if (messages.size() != 20) {
                    listener.activity.autoScroll = false;
                }
            } else {
                listener.activity.autoScroll = false;
            }
            listener.activity.hasMoreMessages = false;
        } else {
            Toast.makeText(listener.activity, listener.activity.getResources().getString(R.string.no_more_messages),
                    Toast.LENGTH_SHORT).show();
        }
        listener.activity.refreshLayout.setRefreshing(false);
    }
}
