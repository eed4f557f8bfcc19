/*
 * Hides the progress bar in a ProgressHolder's nested holder. It uses INVISIBLE, so the bar keeps
 * its layout space, and it must run on the UI thread.
 */
package com.milavia.adapter;

import android.view.View;

class HideViewRunnable implements Runnable {
    final ProgressHolder holder;

    HideViewRunnable(ProgressHolder progressHolder) {
        this.holder = progressHolder;
    }

    @Override
    public void run() {
        this.holder.holder.progressBar.setVisibility(View.INVISIBLE);
    }
}
