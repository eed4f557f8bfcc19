/*
 * Runs the red-packet flows of a chat from one shared instance. Sending initialises the request
 * queue, registers the send callback and starts the send activity with the chat type and packet
 * info as extras. Opening shows loading and waits in checkToken, which uses a stored token when
 * present and otherwise asks TokenPresenter and then SessionPresenter through TokenReadyView.
 * Dialogs and presenters sit in package-private fields that release resets.
 */
package com.easemob.redpacketui.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.SendPacketCallback;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.TokenReadyCallback;
import com.easemob.redpacketsdk.presenter.impl.SendPacketPresenter;
import com.easemob.redpacketsdk.presenter.impl.TokenPresenter;
import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketui.presenter.RedPacketPresenter;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.easemob.redpacketui.ui.activity.RPRedPacketActivity;
import com.easemob.redpacketui.ui.redpacket.ExclusivePacketDialog;
import com.easemob.redpacketui.ui.redpacket.OpenPacketDialog;
import com.easemob.redpacketui.ui.redpacket.RedPacketDialog;
import com.hyphenate.chat.EMClient;

/**
 * Starts the red-packet screens from a chat: send, open a tapped packet, the records. Every start
 * makes sure the user has a red-packet token first.
 */
public class RedPacketManager {
    private static RedPacketManager instance;

    /**
     * Package-private, so other classes of this package can reach them; release sets each back to
     * null.
     */
    com.easemob.redpacketsdk.presenter.impl.AdvertPacketPresenter presenter;
    com.easemob.redpacketsdk.presenter.impl.PacketRecordPresenter recordPresenter;
    RedPacketPresenter redPacketPresenter;
    ExclusivePacketDialog exclusivePacketDialog;
    OpenPacketDialog openPacketDialog;
    RedPacketDialog redPacketDialog;
    private FragmentActivity activity;

    public static synchronized RedPacketManager getInstance() {
        if (instance == null) {
            instance = new RedPacketManager();
        }
        return instance;
    }

    public void startRedPacket(FragmentActivity activity, int chatType, RedPacketInfo packetInfo, SendPacketCallback callback) {
        RequestQueueManager.getInstance().init(activity);
        // The callback goes to the shared queue manager, not into the intent; only chat_type and
        // money_info travel as extras.
        RequestQueueManager.getInstance().setSendPacketCallback(callback);
        Intent intent = new Intent(activity, RPRedPacketActivity.class);
        intent.putExtra("chat_type", chatType);
        intent.putExtra("money_info", packetInfo);
        activity.startActivity(intent);
    }

    public void openRedPacket(RedPacketInfo packetInfo, FragmentActivity activity, PresenterCallback callback) {
        // Loading is shown before the token check, so the chat gets feedback even while a token
        // request runs; OpenPacketCallback is the TokenReadyCallback told of the result, holding
        // the info, activity and callback.
        callback.showLoading();
        checkToken(activity, new OpenPacketCallback(this, packetInfo, activity, callback));
    }

    public void openRecords(Context context) {
        context.startActivity(new Intent(context, RPRecordActivity.class));
    }

    /** The presenter that looks the tapped packet up and picks the screen for it. */
    SendPacketPresenter createPresenter(RedPacketInfo packetInfo, FragmentActivity activity, PresenterCallback callback) {
        // Builds a fresh presenter per call; PacketScreenChooser turns its answer into a call on a
        // DetailCallback that holds this manager, the chat callback, activity and packet.
        SendPacketPresenter sendPacketPresenter = new SendPacketPresenter(packetInfo);
        sendPacketPresenter.attach(new PacketScreenChooser(new DetailCallback(this, callback, activity, packetInfo)));
        return sendPacketPresenter;
    }

    /**
     * Tells the callback at once when there is a token; otherwise signs the current IM user in
     * to the red-packet server and loads the session first.
     */
    public void checkToken(Context context, TokenReadyCallback callback) {
        // Runs before either branch, so both the stored-token path and the request path have the
        // queue set up.
        RequestQueueManager.getInstance().init(context);
        // Any non-empty stored token counts as ready; a null or empty one starts a new request.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getToken())) {
            callback.onTokenReady();
            return;
        }
        callback.onTokenRequested();
        TokenData tokenData = new TokenData();
        // Only the IM user id is filled in; TokenReadyView reuses this same TokenData for the
        // session request.
        tokenData.imUserId = EMClient.getInstance().getCurrentUser();
        TokenPresenter tokenPresenter = new TokenPresenter();
        tokenPresenter.attach(new TokenReadyView(tokenData, callback));
        tokenPresenter.requestToken(tokenData);
    }

    public void showDialog(DialogFragment dialog, FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Added by tag through a transaction and committed allowing state loss, so it does not
        // throw after onSaveInstanceState, though the dialog may then not be restored.
        transaction.add(dialog, "rp_dialog_tag");
        transaction.commitAllowingStateLoss();
    }

    public void dismissDialog(FragmentActivity activity) {
        // Each of the two dialogs is skipped when null or not currently added.
        if (openPacketDialog != null && openPacketDialog.isAdded()) {
            openPacketDialog.dismissAllowingStateLoss();
        }
        if (exclusivePacketDialog != null && exclusivePacketDialog.isAdded()) {
            exclusivePacketDialog.dismissAllowingStateLoss();
        }
    }

    public void attachActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Reloads the screen that shows the packet after it changed. */
    public void refresh(FragmentActivity activity) {
        // recreate destroys and rebuilds the given activity.
        activity.recreate();
    }

    /** Lets go of the screens and presenters of the chat that is closing. */
    public void release() {
        // The presenter gets its own release before the reference is dropped; the other fields are
        // only set to null, and no dialog is dismissed here.
        if (redPacketPresenter != null) {
            redPacketPresenter.release();
            redPacketPresenter = null;
        }
        presenter = null;
        recordPresenter = null;
        openPacketDialog = null;
        exclusivePacketDialog = null;
        redPacketDialog = null;
        activity = null;
    }

    /** What the chat hears while a tapped packet is opened. */
    public interface PresenterCallback {
        void showLoading();

        void onDone();

        void onResult(String code, String message);

        void onPacketOpened(String senderId, String senderName, String amount);
    }
}
