package com.milavia.activity;

/**
 * Runnable for the UI thread that refreshes the message list without scrolling, keeping the user's
 * position.
 */
class UiRefreshRunnable2 implements Runnable{
    final ChatActivity activity;
    UiRefreshRunnable2(ChatActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.messageAdapter.refresh();
    }
}
