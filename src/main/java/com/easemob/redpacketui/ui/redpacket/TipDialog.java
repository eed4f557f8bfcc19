package com.easemob.redpacketui.ui.redpacket;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A red-packet message. Type 2 asks to authorize Alipay, 6 tells the authorization went through,
 * 7 asks to share; confirming these calls the listener. Other types (server error codes) only
 * inform.
 */
public class TipDialog extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * Only type and message are in the arguments, so a recreated dialog has no listener until it
     * is set again.
     */
    private TipDialogListener listener;

    public static TipDialog newInstance(int type, String message) {
        TipDialog dialog = new TipDialog();
        Bundle args = new Bundle();
        args.putInt("tip_type", type);
        args.putString("tip_message", message);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(TipDialogListener listener) {
        this.listener = listener;
    }

    private int type() {
        return getArguments().getInt("tip_type");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString("tip_message"))
                .setPositiveButton("确定", this);
        // Cancel is offered only where confirming triggers retryOpen; type 6 confirms with OK
        // alone.
        if (type() == 2 || type() == 7) {
            builder.setNegativeButton("取消", null);
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Confirming any other type just closes the dialog, and a missing listener is skipped.
        if (listener != null && (type() == 2 || type() == 6 || type() == 7)) {
            listener.retryOpen();
        }
    }

    public interface TipDialogListener {
        /** The user confirmed what the tip asks. */
        void retryOpen();
    }
}
