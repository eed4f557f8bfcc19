/*
 * Toggles the progress bar of the row that the owning adapter holds as currentHolder.
 */
package com.milavia.adapter;

import android.view.View;

class ProgressClickListener implements View.OnClickListener {


    final HBInteractionAdapter owner;

    ProgressClickListener(final HBInteractionAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.currentHolder.mProgressBar.toggle();
    }
}
