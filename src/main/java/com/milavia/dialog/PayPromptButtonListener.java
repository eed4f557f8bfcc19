package com.milavia.dialog;

import android.view.View;

/**
 * Button of PayPromptDialog: closes it and reports 1 for top-up or 0 for cancel.
 */
class PayPromptButtonListener implements View.OnClickListener {

    final PayPromptDialog dialog;
    final int which;

    PayPromptButtonListener(PayPromptDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        // The listener runs with the dialog already closed.
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onResult(which);
        }
    }
}
