package com.milavia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.milavia.activity.IConfirmAction;
import com.milavia.hackbuteer.R;

/**
 * Message with two buttons: the left (cancel) button reports 1, the right (confirm) button 2.
 * Type 1 shows only the confirm button.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Implementers name the callback differently; the dialog calls every form with the button
     * index, the unused ones do nothing.
     */
    public interface ConfirmDialogListener {
        /**
         * The empty defaults let an implementer override only the form it uses. notifyButton calls
         * all eight in turn, so overriding two forms gives two calls per tap.
         */
        default void onButtonClick(int which) {
        }

        default void onOptionSelected(int which) {
        }

        default void onResult(int which) {
        }

        default void onOption(int which) {
        }

        default void onCallChoice(int which) {
        }

        default void onDialogButton(int which) {
        }

        default void onConfirm(int which) {
        }

        default void onAction(int which) {
        }
    }

    final Button cancelButton;
    ConfirmDialogListener listener;
    IConfirmAction confirmAction;

    public ConfirmDialog(Context context, int theme, String message) {
        super(context, theme);
        setContentView(R.layout.exit_dialog);
        ((TextView) findViewById(R.id.exit_dialog_title)).setText(message);
        // This is kept in a field so that setType and the titled constructor can change the button
        // after the layout is set.
        cancelButton = (Button) findViewById(R.id.exit_dialog_cancel);
        cancelButton.setOnClickListener(new ConfirmButtonListener(this, 1));
        findViewById(R.id.exit_dialog_commit).setOnClickListener(new ConfirmButtonListener(this, 2));
    }

    /**
     * The title goes above the message; cancelText labels button 1, confirmText button 2.
     */
    public ConfirmDialog(Context context, int theme, String message, String title, String cancelText, String confirmText) {
        // Title and message share the one title view, separated by a blank line.
        this(context, theme, title + "\n\n" + message);
        cancelButton.setText(cancelText);
        ((Button) findViewById(R.id.exit_dialog_commit)).setText(confirmText);
    }

    /**
     * 1 hides the cancel button, so the message can only be confirmed.
     */
    public void setType(int type) {
        cancelButton.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        // Type 1 also stops the back key from closing the dialog. Any other type shows the cancel
        // button again and makes the dialog cancelable.
        setCancelable(type != 1);
    }

    /**
     * Every setter below writes this same field, so only the listener set last is called.
     */
    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    // Callers set the listener under several names.

    public void setConfirmDialogListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setConfirmListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setOnChoiceListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setOnConfirmListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setConfirmAction(IConfirmAction action) {
        confirmAction = action;
    }

    final void notifyButton(int which) {
        // The dialog is dismissed before any callback runs. The confirm action runs before the
        // listener, and any value other than 2 counts as cancel.
        dismiss();
        if (confirmAction != null) {
            if (which == 2) {
                confirmAction.onConfirmOK();
            } else {
                confirmAction.onConfirmCancel();
            }
        }
        if (listener != null) {
            listener.onButtonClick(which);
            listener.onOptionSelected(which);
            listener.onResult(which);
            listener.onOption(which);
            listener.onCallChoice(which);
            listener.onDialogButton(which);
            listener.onConfirm(which);
            listener.onAction(which);
        }
    }
}
