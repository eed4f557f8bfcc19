/*
 * Low-balance prompt built on the exit_dialog layout. The commit button is relabelled for top-up
 * and reports 1, and the cancel button reports 0. Each goes through a PayPromptButtonListener that
 * dismisses the dialog before calling the listener.
 */
package com.milavia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.milavia.hackbuteer.R;

/**
 * Tells the user the balance is too low: the top-up button reports 1, cancel reports 0.
 */
public class PayPromptDialog extends Dialog {

    public interface OnConfirmListener {
        void onResult(int which);
    }

    /**
     * Null until a setter runs; until then a click only closes the dialog.
     */
    OnConfirmListener listener;

    public PayPromptDialog(Context context, int theme, String message) {
        super(context, theme);
        setContentView(R.layout.exit_dialog);
        ((TextView) findViewById(R.id.exit_dialog_title)).setText(message);
        Button payButton = (Button) findViewById(R.id.exit_dialog_commit);
        payButton.setText("去充值");
        payButton.setOnClickListener(new PayPromptButtonListener(this, 1));
        findViewById(R.id.exit_dialog_cancel).setOnClickListener(new PayPromptButtonListener(this, 0));
    }

    /**
     * Both setters replace the same single listener, so the later call wins.
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
