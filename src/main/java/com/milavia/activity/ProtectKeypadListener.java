/*
 * Turns keypad grid taps into onKeyInput calls, passing a digit from 0 to 9 or -1 for delete.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

class ProtectKeypadListener implements AdapterView.OnItemClickListener {

    final ProtectActivity activity;

    ProtectKeypadListener(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    // Grid cells 0-8 are the digits 1-9, cell 10 is 0 and cell 11 deletes.
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Cell 9 matches no branch and does nothing; for example, cell 4 sends 5.
        if (i < 9) {
            this.activity.onKeyInput(i + 1);
        } else if (i == 10) {
            this.activity.onKeyInput(0);
        } else if (i == 11) {
            this.activity.onKeyInput(-1);
        }
    }
}
