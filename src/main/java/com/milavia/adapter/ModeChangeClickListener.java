/*
 * Click handler that reports a fixed row position to the owning ModeListAdapter2's select
 * listener. The listener is read at click time, so it must be set on the adapter before any click.
 */
package com.milavia.adapter;

import android.view.View;

class ModeChangeClickListener implements View.OnClickListener {

    final ModeListAdapter2 adapter;
    final int position;

    ModeChangeClickListener(ModeListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {
        adapter.listener.onModeSelect(position);
    }

}
