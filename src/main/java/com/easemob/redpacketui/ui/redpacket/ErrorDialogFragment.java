/*
 * Shows an error message with a single confirm button. The code and message travel in the
 * arguments, so they survive a recreate; the listener does not and has to be set again. Confirming
 * calls onVerifyCancel only when the code is 2, and a set listener hears onDestroy when the
 * fragment is destroyed.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Error of opening a packet; code 2 (authorize first) offers to try again once authorized.
 */
public class ErrorDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private ErrorDialogListener listener;

    public static ErrorDialogFragment newInstance(int code, String message) {
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt("error_code", code);
        args.putString("error_message", message);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(ErrorDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString("error_message"))
                .setPositiveButton("确定", this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With any other code the button only closes the dialog, which AlertDialog does by itself
        // after the click.
        if (listener != null && getArguments().getInt("error_code") == 2) {
            listener.onVerifyCancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onDestroy();
        }
    }

    public interface ErrorDialogListener {
        /** The user is done with the authorization the dialog asked for. */
        void onVerifyCancel();

        void onDestroy();
    }
}
