/*
 * Carries one red packet through loading, payment and result display for a FragmentActivity.
 * requestSend attaches a PacketDetailPresenter with this object as its view and loads the packet.
 * Most callbacks first call listener.onDone. They then show an ErrorDialogFragment, start a
 * PayHelper payment, or open a RedPacketDialog. PayHelper reports back through onPayResult, which
 * forwards the result to the service and shows loading. release detaches the service.
 */
package com.easemob.redpacketui.presenter;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketDetailViews;
import com.easemob.redpacketsdk.presenter.impl.PacketDetailPresenter;
import com.easemob.redpacketui.RedPacketUi;
import com.easemob.redpacketui.pay.PayHelper;
import com.easemob.redpacketui.ui.redpacket.ErrorDialogFragment;
import com.easemob.redpacketui.ui.redpacket.RedPacketDialog;
import com.easemob.redpacketui.utils.RedPacketManager;

public class RedPacketPresenter implements PacketDetailViews.PacketDetailActionView, PayHelper.PayCallback, ErrorDialogFragment.ErrorDialogListener {

    private FragmentActivity activity;

    private RedPacketManager.PresenterCallback listener;

    private PacketDetailPresenter service;

    private RedPacketInfo packet;

    public RedPacketPresenter(RedPacketInfo packet, RedPacketManager.PresenterCallback callback, FragmentActivity activity) {
        this.packet = packet;
        this.listener = callback;
        this.activity = activity;
    }


    /**
     * The dialog is built either way, but it is added only when activity is non-null.
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state, where a plain commit would throw.
     */
    private void showTipDialog(int code, String message) {
        ErrorDialogFragment dialog = ErrorDialogFragment.newInstance(code, message);
        dialog.setListener(this);
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(dialog, "rp_tip_dialog_tag");
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onErrorCode(int code, String message) {
        listener.onDone();
        showTipDialog(code, message);
    }

    @Override
    public void onMessage(String message) {
        listener.onDone();
        // The message is used as the order string, and activity is the Context that PayRunnable
        // later casts to Activity. The outcome returns through onPayResult, because this object is
        // the pay callback.
        final PayHelper payHelper = new PayHelper(activity);
        payHelper.setPayCallback(this);
        payHelper.startPay(message);
    }

    @Override
    public void onResult(String payType, String status){
        listener.onDone();
        // p is set to 1 before newInstance, so the dialog is built from the updated packet.
        packet.p = 1;
        RedPacketDialog dialog = RedPacketDialog.newInstance(packet);
        // onPacketOpened fires only when activity is non-null, after the activity is attached to
        // the RedPacketManager singleton, and it passes packet.a, packet.c and the status.
        if (activity != null && !dialog.isAdded()) {
            dialog.show(dialog, activity);
            RedPacketManager.getInstance().attachActivity(activity);
            listener.onPacketOpened(packet.a, packet.c, status);
        }
    }

    @Override
    public void onRetry(){

    }

    @Override
    public void onFailure(String payType, String status) {
        listener.onDone();
        listener.onResult(payType, status);
    }

    @Override
    public void onFinish() {
        listener.onDone();
    }

    @Override
    public void onFailCode(int code, String message) {
        listener.onDone();
        showTipDialog(code, message);
    }

    @Override
    public void onCancel() {
        listener.onDone();
        // Unlike showTipDialog, this reads a string from activity directly, so activity must be
        // non-null here.
        showTipDialog(2, activity.getString(RedPacketUi.Str.str_authorized_receive_rp));
    }

    @Override
    public void onDone() {
        // This is the PresenterCallback's onDone, not a recursive call to this method.
        listener.onDone();
        showTipDialog(6, activity.getString(RedPacketUi.Str.str_ali_auth_success));
    }

    /**
     * Must run before onPayResult or onVerifyCancel; onVerifyCancel uses service without a null check.
     */
    public void requestSend() {
        // A second call replaces service with a new PacketDetailPresenter, and release then
        // detaches only the latest one.
        service = new PacketDetailPresenter();
        service.attachView(this);
        service.loadPacket(packet);
    }

    /**
     * After release, a late pay callback reaching onPayResult is ignored.
     */
    public void release() {
        // After the first call service is null, so later calls do nothing.
        if (service != null) {
            service.detachView(true);
            service = null;
        }
    }


    @Override
    public void onPayResult(String payType, String status) {
        if (service == null) {
            return;
        }
        // The result is submitted first, and the loading state is shown while the service works on
        // it.
        service.submitPayResult(payType, status);
        listener.showLoading();
    }

    @Override
    public void onVerifyCancel() {
        service.cancelVerify();
        listener.showLoading();
    }
}
