/*
 * Forwards an edit-button click for one row to the adapter's ModeClickListener. It reads the
 * listener and the edit-all flag at click time, and does nothing when no listener is set.
 */
package com.milavia.adapter;

import android.view.View;

class ModeEditClickListener implements View.OnClickListener {

    final ModeListAdapter adapter;
    final int position;

    ModeEditClickListener(ModeListAdapter adapter, int pos) {
        super();
        this.adapter = adapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onClick(position, adapter.editAll);
        }

    }
}
