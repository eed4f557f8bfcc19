/*
 * View side of the tapped-packet contract: it turns the presenter's answer into the next screen. A
 * packet may open RPDetailActivity, an open dialog (exclusive for the member type, normal
 * otherwise), an error dialog, or the special-packet handling. The dialogs live in fields on
 * RedPacketManager and are reused across taps; the grab callbacks given to them clear those fields
 * after a successful open. Each method first calls callback.onDone, except when a special packet
 * is handed to a new RedPacketPresenter.
 */
package com.easemob.redpacketui.utils;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.presenter.RedPacketPresenter;
import com.easemob.redpacketui.ui.redpacket.ErrorDialogFragment;
import com.easemob.redpacketui.ui.redpacket.ExclusivePacketDialog;
import com.easemob.redpacketui.ui.redpacket.OpenPacketDialog;
import com.easemob.redpacketui.ui.redpacket.RedPacketDialog;
import com.easemob.redpacketui.ui.activity.RPDetailActivity;

class DetailCallback implements com.easemob.redpacketsdk.contract.TappedPacketContract.View {
    /**
     * These fields are read directly by GroupGrabCallback and NormalGrabCallback to dismiss
     * dialogs and report results.
     */
    final RedPacketManager redPacketManager;
    final RedPacketManager.PresenterCallback callback;
    final FragmentActivity activity;
    /**
     * The info first handed in; its c and e are copied onto the fetched info on the normal open
     * path.
     */
    final RedPacketInfo packetInfo;

    DetailCallback(RedPacketManager redPacketManager, RedPacketManager.PresenterCallback callback, FragmentActivity activity, RedPacketInfo packetInfo) {
        this.redPacketManager = redPacketManager;
        this.callback = callback;
        this.activity = activity;
        this.packetInfo = packetInfo;
    }

    @Override
    public void showPacketDetail(RedPacketInfo redPacketInfo) {
        callback.onDone();
        // Only these four values go to RPDetailActivity, not the whole info object as in the
        // advertisement path.
        Intent intent = new Intent(activity, RPDetailActivity.class);
        intent.putExtra("ID", redPacketInfo.j);
        intent.putExtra("chat_type", redPacketInfo.u);
        intent.putExtra("message_direct", redPacketInfo.r);
        intent.putExtra("group_red_packet_type", redPacketInfo.v);
        activity.startActivity(intent);
    }

    @Override
    public void showOpenDialog(RedPacketInfo redPacketInfo, String openMessage) {
        callback.onDone();
        // Type v equal to member takes the exclusive dialog with GroupGrabCallback; any other
        // value, null or empty included, takes the normal dialog.
        if (!TextUtils.isEmpty(redPacketInfo.v) && TextUtils.equals(redPacketInfo.v,"member")) {
            // The dialog is reused when the manager still holds it, and its callback is replaced
            // on every call so a success clears the right field.
            if (redPacketManager.exclusivePacketDialog == null) {
                redPacketManager.exclusivePacketDialog = ExclusivePacketDialog.newInstance(redPacketInfo, openMessage);
            } else {
                redPacketManager.exclusivePacketDialog.setPacketInfo(redPacketInfo, openMessage);
            }
            redPacketManager.exclusivePacketDialog.setCallback(new GroupGrabCallback(this, redPacketInfo));
            // The isAdded check keeps an already showing dialog from being added a second time on
            // a repeated tap.
            if (redPacketManager.exclusivePacketDialog != null && !redPacketManager.exclusivePacketDialog.isAdded()) {
                redPacketManager.showDialog(redPacketManager.exclusivePacketDialog, activity);
            }
        } else {
            // Only the normal path copies c and e from the original info into d and f before the
            // dialog sees it.
            redPacketInfo.d = packetInfo.c;
            redPacketInfo.f = packetInfo.e;
            if (redPacketManager.openPacketDialog == null) {
                redPacketManager.openPacketDialog = OpenPacketDialog.newInstance(redPacketInfo);
            } else {
                redPacketManager.openPacketDialog.setPacketInfo(redPacketInfo);
            }
            redPacketManager.openPacketDialog.setCallback(new NormalGrabCallback(this, redPacketInfo));
            if (redPacketManager.openPacketDialog != null && !redPacketManager.openPacketDialog.isAdded()) {
                redPacketManager.showDialog(redPacketManager.openPacketDialog, activity);
            }
        }
    }

    @Override
    public void showError(String code, String message) {
        callback.onDone();
        // Code 3011 becomes an ErrorDialogFragment of mode 1; every other code, null or empty
        // included, goes to callback.onResult.
        if (!TextUtils.isEmpty(code) && code.equals("3011")) {
            ErrorDialogFragment dialog = ErrorDialogFragment.newInstance(1,message);
            redPacketManager.showDialog(dialog, activity);
        } else {
            callback.onResult(code, message);
        }
    }

    @Override
    public void showSpecialPacket(RedPacketInfo redPacketInfo) {
        // A packet with r equal to RECEIVE and p equal to 0 goes to a new RedPacketPresenter
        // stored on the manager, which is asked to send; anything else shows the manager's reused
        // redPacketDialog.
        if (redPacketInfo.r.equals("RECEIVE") && redPacketInfo.p == 0) {
            redPacketManager.redPacketPresenter = new RedPacketPresenter(redPacketInfo, callback, activity);
            redPacketManager.redPacketPresenter.requestSend();
        } else {
            callback.onDone();
            if (redPacketManager.redPacketDialog == null) {
                redPacketManager.redPacketDialog = RedPacketDialog.newInstance(redPacketInfo);
            } else {
                redPacketManager.redPacketDialog.setPacketInfo(redPacketInfo);
            }
            if (redPacketManager.redPacketDialog != null && !redPacketManager.redPacketDialog.isAdded()) {
                redPacketManager.showDialog(redPacketManager.redPacketDialog, activity);
            }
        }
    }
}
