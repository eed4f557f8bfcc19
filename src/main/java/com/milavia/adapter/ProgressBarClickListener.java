/*
 * Click handler that forwards clicks to handleClick on the progress bar of the adapter's current
 * holder, read at click time. That holder must be set first, for example by
 * MusicDownloadClickListener.
 */
package com.milavia.adapter;

import android.view.View;

class ProgressBarClickListener implements View.OnClickListener {

    final MessageVoiceFragmentAdapter adapter;

    ProgressBarClickListener(MessageVoiceFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {
        adapter.currentHolder.progressBar.handleClick();
    }
}
