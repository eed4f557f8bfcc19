/*
 * Bridges the platform's item click callback to the list's own listener type. It passes the
 * PLA_AdapterView it was built with in place of the parent the platform supplies.
 */
package com.milavia.pla;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a list item click on to a PLA_AdapterView.OnItemClickListener.
 */
class PlaItemClickForwarder implements AdapterView.OnItemClickListener {

    final PLA_AdapterView<?> view;
    final PLA_AdapterView.OnItemClickListener listener;

    PlaItemClickForwarder(PLA_AdapterView<?> view, PLA_AdapterView.OnItemClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        listener.onItemClick(view, itemView, position, id);
    }
}
