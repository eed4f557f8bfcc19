/*
 * Shows a dialog for a red packet that has a single receiverId and lets the viewer open it, peek
 * at it or close it. The packet and the current user id are passed in the fragment arguments and
 * read in onCreate. bindViews, called from onViewCreated, fills the views and sets openState from
 * the packet status and from whether the current user is the receiver. A button click then closes
 * the dialog, shows the greeting and amount in place, or asks the presenter to open the packet.
 * The presenter answers through the action-view callbacks, which hide the loading view, re-enable
 * the button and then start a payment, show a tip or open the detail screen.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketDetailViews;
import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketsdk.mvp.BaseView;
import com.easemob.redpacketsdk.presenter.impl.PacketDetailPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.pay.PayHelper;
import com.easemob.redpacketui.ui.activity.RPDetailActivity;
import com.easemob.redpacketui.ui.base.BaseRedPacketDialog;
import com.easemob.redpacketui.utils.CircleBitmapTransformation;
import com.easemob.redpacketui.utils.ClickThrottle;

public class ExclusivePacketDialog extends BaseRedPacketDialog implements
        View.OnClickListener, PacketDetailViews.PacketDetailActionView, PayHelper.PayCallback, TipDialog.TipDialogListener {

    //hint:用于表示按钮点击后的动作，0-拆红包，1-关闭弹窗，2-悄悄看一眼
    private int openState = 0;
    private String currentUserId;
    private RedPacketInfo packetInfo;
    private TextView greetingView;
    private TextView titleView;
    private TextView usernameView;
    private Button openButton;
    private ResultCallback<String> callback;
    private TextView amountView;
    private FrameLayout exclusiveAvatarLayout;
    private ImageView avatarView;



    /**
     * Stores the packet and user id as arguments under "money_info" and "current_user_id" so they
     * survive fragment re-creation; onCreate reads them back.
     */
    public static ExclusivePacketDialog newInstance(RedPacketInfo packetInfo, String currentUserId) {
        ExclusivePacketDialog dialog = new ExclusivePacketDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_info", packetInfo);
        bundle.putString("current_user_id", currentUserId);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Must run after onCreate has read packetInfo, because every branch dereferences it. Avatars
     * and the open background load through Glide only when their URL is non-empty; otherwise the
     * images from the layout remain.
     */
    private void bindViews(View rootView) {
        avatarView = (ImageView) rootView.findViewById(R.id.iv_avatar);
        exclusiveAvatarLayout = (FrameLayout) rootView.findViewById(R.id.layout_exclusive_avatar);
        openButton = (Button) rootView.findViewById(R.id.btn_exclusive_open_money);
        greetingView = (TextView) rootView.findViewById(R.id.tv_exclusive_greeting);
        amountView = (TextView) rootView.findViewById(R.id.tv_exclusive_amount);
        usernameView = (TextView) rootView.findViewById(R.id.tv_exclusive_username);
        titleView = (TextView) rootView.findViewById(R.id.tv_exclusive_title);
        View closedLayout = rootView.findViewById(R.id.layout_exclusive_closed);
        ImageView openBg = (ImageView) rootView.findViewById(R.id.iv_open_bg);
        ImageView senderAvatar = (ImageView) rootView.findViewById(R.id.iv_send_avatar);
        ImageView receiverAvatar = (ImageView) rootView.findViewById(R.id.iv_receive_avatar);


        closedLayout.setOnClickListener(this);
        openButton.setOnClickListener(this);


        if (!TextUtils.isEmpty(packetInfo.senderAvatarUrl)) {
            Glide.with(context).load(packetInfo.senderAvatarUrl).placeholder(R.drawable.rp_avatar).error(R.drawable.rp_avatar)
                    .transform(new CircleBitmapTransformation(context)).into(senderAvatar);
        }
        if (!TextUtils.isEmpty(packetInfo.receiverAvatarUrl)) {
            Glide.with(context).load(packetInfo.receiverAvatarUrl).placeholder(R.drawable.rp_avatar).error(R.drawable.rp_avatar)
                    .transform(new CircleBitmapTransformation(context)).into(receiverAvatar);
        }

        if (!TextUtils.isEmpty(SessionManager.getInstance().getOpenPacketBgUrl())) {
            Glide.with(context).load(SessionManager.getInstance().getOpenPacketBgUrl())
                    .placeholder(R.drawable.rp_open_packet_bg).into(openBg);
        }

        // This local shadows the openState field. It holds the server status, while the writes to
        // this.openState choose the button action. A status of -1 takes priority and leaves both
        // the button and the title hidden.
        int openState = packetInfo.status;
        usernameView.setText(packetInfo.senderNickname);
        if (openState == -1) { //已过期,优先级最高
            openButton.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        } else {
            // For someone else's packet, status 0 turns the button into a close button (action 1)
            // and status 1 into a peek button (action 2). Any other status leaves the action at 0
            // with the default button text.
            if (!TextUtils.equals(currentUserId, packetInfo.receiverId)) { //不是发给自己的红包
                if (openState == 0) {
                    //可点击
                    SpannableString spannableString = new SpannableString(String.format(context.getString(R.string.send_who_money), packetInfo.receiverNickname));
                    // Colors the characters from index 1 up to, but not including, nickname length
                    // + 1, so a 4-character nickname covers indices 1 to 4. This relies on the
                    // formatted text placing the nickname right after its first character.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.rp_title_color)), 1, packetInfo.receiverNickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(spannableString);
                    openButton.setText(R.string.btn_silence_turn_off);
                    this.openState = 1;
                } else if (openState == 1) {
                    SpannableString spannableString = new SpannableString(String.format(context.getString(R.string.send_who_money), packetInfo.receiverNickname));
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.rp_title_color)), 1, packetInfo.receiverNickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(spannableString);
                    openButton.setText(R.string.btn_secretly_look);
                    this.openState = 2;
                }
            } else {//是发给自己的红包
                // The current user is the receiver, so the button keeps its open action.
                titleView.setText(R.string.send_you_money);
                this.openState = 0;
            }
        }

    }

    @Override
    public BaseView createPresenter() {
        // Returns a new PacketDetailPresenter. The handlers below reach the presenter through the
        // inherited presenter field, cast to PacketDetailInfoView.
        return newPresenter();
    }

    /**
     * Every presenter response undoes what onClick set up: it hides the loading view and makes the
     * button clickable again. Here the code and reason are then shown in a tip dialog whose
     * listener is this dialog.
     */
    @Override
    public void onErrorCode(int code, String reason) {
        super.hideLoading();
        openButton.setClickable(true);
        showTipDialog(code, reason, this);
    }

    /**
     * A successful open reaches the caller and opens the detail screen only when a callback is
     * set; see onResult.
     */
    public void setCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }

    /**
     * Called when the presenter needs a payment step. It hands the message to a new PayHelper,
     * which reports back through this dialog's PayCallback methods, such as onPayResult.
     */
    @Override
    public void onMessage(String message) {
        super.hideLoading();
        openButton.setClickable(true);
        PayHelper helper = new PayHelper(context);
        helper.setPayCallback(this);
        helper.startPay(message);
    }

    /**
     * Passes the message to the callback, opens RPDetailActivity with the returned id and the
     * packet's chat type, direction and group type, then dismisses. With no callback set, the
     * dialog stays open and nothing further happens.
     */
    @Override
    public void onResult(String id, String message) {
        super.hideLoading();
        openButton.setClickable(true);
        if (callback != null) {
            callback.onSuccess(message);
            Intent intent = new Intent(getActivity(), RPDetailActivity.class);
            intent.putExtra("ID", id);
            intent.putExtra("chat_type", packetInfo.chatType);
            intent.putExtra("message_direct", packetInfo.messageDirect);
            intent.putExtra("group_red_packet_type", packetInfo.groupPacketType);
            startActivity(intent);
            dismiss();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFailCode(int code, String reason) {
        super.hideLoading();
        openButton.setClickable(true);
        showTipDialog(code, reason, this);

    }

    /**
     * Replaces the arguments with a new packet and user id. They are read only in onCreate, so
     * this takes effect only if it is called before the fragment is created.
     */
    public void setPacketInfo(RedPacketInfo info, String currentUserId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_info", info);
        bundle.putString("current_user_id", currentUserId);
        setArguments(bundle);
    }

    /**
     * Failure code "3014" opens the detail screen for the packet's own id and dismisses while
     * allowing state loss, so the dismissal still works after the host has saved its state. Any
     * other code only shows the reason.
     */
    @Override
    public void onFailure(String code, String reason) {
        super.hideLoading();
        openButton.setClickable(true);
        if (code.equals("3014")) {
            Intent intent = new Intent(getActivity(), RPDetailActivity.class);
            intent.putExtra("ID", packetInfo.packetId);
            intent.putExtra("chat_type", packetInfo.chatType);
            intent.putExtra("message_direct", packetInfo.messageDirect);
            intent.putExtra("group_red_packet_type", packetInfo.groupPacketType);
            startActivity(intent);
            dismissAllowingStateLoss();
            return;
        }
        showError(reason);
    }

    /**
     * Re-enables the button so the user can try again, then shows a tip with code 2 and the
     * authorization string.
     */
    @Override
    public void onCancel() {
        super.hideLoading();
        openButton.setClickable(true);
        showTipDialog(2, getString(R.string.str_authorized_receive_rp), this);
    }

    @Override
    public void onDone() {
        super.hideLoading();
        openButton.setClickable(true);
        showTipDialog(6, getString(R.string.str_ali_auth_success), this);
    }

    /**
     * Relies on getView, so it works only once onCreateView has returned the root view.
     */
    @Override
    protected View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    /**
     * Once the payment step returns an id and token, asks the presenter to continue through
     * showAmount. The button stays locked behind the loading view until a response callback
     * unlocks it.
     */
    @Override
    public void onPayResult(String id, String token) {
        ((PacketDetailViews.PacketDetailInfoView) presenter).showAmount(id, token);
        showLoading();
        openButton.setClickable(false);
    }

    /**
     * Invoked from the tip dialog to try again. It restarts the request through the presenter's
     * showLoading and locks the button, as onClick does.
     */
    @Override
    public void retryOpen() {
        ((PacketDetailViews.PacketDetailInfoView) presenter).showLoading();
        showLoading();
        openButton.setClickable(false);

    }

    @Override
    public void onFinish() {

    }

    public PacketDetailViews.PacketDetailInfoView<PacketDetailViews.PacketDetailActionView> newPresenter() {
        return new PacketDetailPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        // ClickThrottle drops clicks that follow the previous one too quickly, which keeps a
        // double tap from sending two open requests.
        if (!ClickThrottle.isFastClick()) {
            if (v.getId() == R.id.btn_exclusive_open_money) {
                // Action 0 sends the open request. The button stays unclickable until one of the
                // response callbacks re-enables it.
                if (openState == 0) {
                    //拆红包
                    ((PacketDetailViews.PacketDetailInfoView) presenter).showPacketDetail(packetInfo);
                    super.showLoading();
                    openButton.setClickable(false);
                } else if (openState == 1) {
                    //关闭弹窗
                    if (RequestQueueManager.getInstance().getDialogCloseCallback() != null) {
                        RequestQueueManager.getInstance().getDialogCloseCallback().onDialogClose();
                    }
                    dismiss();
                } else if (openState == 2) {
                    //点击查看红包信息
                    openButton.setClickable(false);
                    // View.findViewById returns the view itself when its id matches, so this hides
                    // the avatar block. The name and title are hidden too, and the greeting and
                    // amount appear in the same dialog. The action then becomes 1, so a second
                    // click closes the dialog.
                    exclusiveAvatarLayout.findViewById(R.id.layout_exclusive_avatar).setVisibility(View.GONE);
                    usernameView.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    greetingView.setVisibility(View.VISIBLE);
                    amountView.setVisibility(View.VISIBLE);
                    greetingView.setText(packetInfo.greeting);
                    amountView.setText(String.format(context.getString(R.string.detail_money_sign), packetInfo.amount));
                    openButton.setText(R.string.btn_silence_turn_off);
                    openState = 1;
                    openButton.setClickable(true);

                }
            } else if (v.getId() == R.id.layout_exclusive_closed) {
                // The close area behaves like action 1: it notifies the optional close callback
                // and dismisses.
                if (RequestQueueManager.getInstance().getDialogCloseCallback() != null) {
                    RequestQueueManager.getInstance().getDialogCloseCallback().onDialogClose();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when neither newInstance nor setPacketInfo was used;
        // packetInfo and currentUserId then stay null.
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_info");
            currentUserId = getArguments().getString("current_user_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setupDialog();
        return inflater.inflate(R.layout.rp_open_exclusive_packet_dialog, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the window to 80% of the screen width, with the height following the
        // dialogHeight/dialogWidth ratio. For example, dimensions of 300 by 400 on a
        // 1080-pixel-wide screen give 864 by 1152.
        float dialogWidth = getResources().getDimension(R.dimen.dialogWidth);
        float dialogHeight = getResources().getDimension(R.dimen.dialogHeight);
        float radio = dialogHeight / dialogWidth;
        int width = (int) (screenWidth * 0.8f);
        int height = (int) (radio * width);

        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(width, height);
        }



        // Sets the avatar's top margin as a fraction of the dialog height, chosen by density: up
        // to 1.5 gives 0.02, up to 2 gives 0.072, up to 2.625 gives 0.083, exactly 3.5 gives 0.08,
        // and any other density, such as 3 or 4, keeps 0.05. At density 2.625 and a height of
        // 1152, the margin is 95 pixels.
        float hintMarginTop = 0.05f;
        if (density <= 1.5f) {
            hintMarginTop = 0.02f;
        } else if (density <= 2f) {
            hintMarginTop = 0.072f;
        } else if (density <= 2.625f) {
            hintMarginTop = 0.083f;
        } else if (density == 3.5f) {
            hintMarginTop = 0.08f;
        }


        int hintMarginTopLogo = (int) (height * hintMarginTop);
        // Changes the avatar's existing layout params in place, keeping its left, right and bottom
        // margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) avatarView.getLayoutParams();
        params.setMargins(params.leftMargin, hintMarginTopLogo, params.rightMargin, params.bottomMargin);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here, after inflation, because bindViews needs both the root view and
        // the packetInfo read in onCreate.
        bindViews(view);
    }


}
