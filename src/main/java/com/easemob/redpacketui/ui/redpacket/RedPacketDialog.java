/*
 * Shows a fixed-amount packet as a plain alert, with the sender's nickname as title and the
 * greeting above the amount formatted with detail_money_sign. The packet travels in the arguments
 * under money_info, so it is read again after a recreate, and the confirm button only closes the
 * dialog.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.R;

/**
 * Shows a special (fixed-amount) packet: who sent it, the greeting and the amount.
 */
public class RedPacketDialog extends DialogFragment {

    public static RedPacketDialog newInstance(RedPacketInfo info) {
        RedPacketDialog dialog = new RedPacketDialog();
        dialog.setPacketInfo(info);
        return dialog;
    }

    /**
     * Replaces the whole arguments bundle, so it must run before the fragment is added;
     * setArguments on an active fragment can throw.
     */
    public void setPacketInfo(RedPacketInfo info) {
        Bundle args = new Bundle();
        args.putParcelable("money_info", info);
        setArguments(args);
    }

    /**
     * Adds the given dialog, not necessarily this one, to the activity under rp_packet_dialog_tag;
     * commitAllowingStateLoss keeps it from throwing after the state is saved.
     */
    public void show(DialogFragment dialog, FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "rp_packet_dialog_tag");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RedPacketInfo info = getArguments().getParcelable("money_info");
        return new AlertDialog.Builder(getActivity())
                .setTitle(info.senderNickname)
                .setMessage(info.greeting + "\n" + String.format(getString(R.string.detail_money_sign), info.moneyAmount))
                .setPositiveButton("确定", null)
                .create();
    }
}
