package com.milavia.activity;

/**
 * Runnable for the UI thread that refreshes the message list and scrolls it to the end.
 */
class UiRefreshRunnable implements  Runnable{
    final ChatActivity activity;
    UiRefreshRunnable(ChatActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.messageAdapter.refreshAndScroll();
    }
}
