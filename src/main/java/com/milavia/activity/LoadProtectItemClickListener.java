/*
 * Maps keypad grid taps to PIN input for the load-protect screen. Positions 0 to 8 enter digits 1
 * to 9, position 10 enters 0, position 11 sends -1, and position 9 is ignored.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

class LoadProtectItemClickListener implements AdapterView.OnItemClickListener {

    final LoadProtectActivity loadProtectActivity;

    LoadProtectItemClickListener(LoadProtectActivity activity) {
        this.loadProtectActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position != 9 && !loadProtectActivity.verifying) {
            // verifying is set before inputDigit runs, so later taps are dropped until
            // LoadProtectHandler clears the flag.
            loadProtectActivity.verifying = true;
            if (position < 9) {
                // For example, position 4 enters digit 5.
                loadProtectActivity.inputDigit(position + 1);
            } else if (position == 10) {
                loadProtectActivity.inputDigit(0);
            } else if (position == 11) {
                loadProtectActivity.inputDigit(-1);
            }
        }
    }
}
