/*
 * Shows the dialog for opening a single-chat or group red packet, or explains why it can no longer
 * be opened. The packet is passed in the fragment arguments and read in onCreate. bindViews,
 * called from onViewCreated, chooses the title, greeting, button and lucky-check link from chat
 * type, group packet type, status and message direction. Clicking the open button sends the
 * request through the presenter. Its callbacks hide the loading view, re-enable the button, and
 * then start a payment, show a tip, open the detail screen or switch to the money_is_out state.
 * The lucky-check link also leads to RPDetailActivity.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class OpenPacketDialog extends BaseRedPacketDialog implements
        View.OnClickListener, PacketDetailViews.PacketDetailActionView, PayHelper.PayCallback, TipDialog.TipDialogListener {
    private RedPacketInfo packetInfo;
    private TextView greetingView;
    private TextView luckyCheckView;
    private TextView titleView;
    private Button openButton;
    private ResultCallback<String> callback;
    private View avatarLayout;


    /**
     * Stores only the packet, under "money_info"; unlike the exclusive dialog, no user id is kept.
     */
    public static OpenPacketDialog newInstance(RedPacketInfo packetInfo) {
        OpenPacketDialog dialog = new OpenPacketDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelable("money_info", packetInfo);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Needs packetInfo from onCreate. The lucky-check link, the close area and the open button all
     * route to onClick.
     */
    private void bindViews(View rootView) {

        ImageView openBg = (ImageView) rootView.findViewById(R.id.iv_open_bg);
        openButton = (Button) rootView.findViewById(R.id.btn_open_money);
        View closedLayout = rootView.findViewById(R.id.layout_closed);
        TextView usernameView = (TextView) rootView.findViewById(R.id.tv_username);
        greetingView = (TextView) rootView.findViewById(R.id.tv_greeting);
        avatarLayout = rootView.findViewById(R.id.layout_avatar);
        ImageView avatarView = (ImageView) rootView.findViewById(R.id.iv_avatar);
        titleView = (TextView) rootView.findViewById(R.id.tv_open_title);
        luckyCheckView = (TextView) rootView.findViewById(R.id.tv_check_lucky);


        luckyCheckView.setOnClickListener(this);

        if (!TextUtils.isEmpty(packetInfo.senderAvatarUrl)) {
            Glide.with(context).load(packetInfo.senderAvatarUrl).placeholder(R.drawable.rp_avatar).error(R.drawable.rp_avatar)
                    .transform(new CircleBitmapTransformation(context)).into(avatarView);
        }

        if (!TextUtils.isEmpty(SessionManager.getInstance().getOpenPacketBgUrl())) {
            Glide.with(context).load(SessionManager.getInstance().getOpenPacketBgUrl())
                    .placeholder(R.drawable.rp_open_packet_bg).into(openBg);
        }
        closedLayout.setOnClickListener(this);
        openButton.setOnClickListener(this);

        // Only statuses 0, 1 and -1 are handled. For a group packet any other value keeps the
        // layout defaults, and single chat has no branch for 1.
        int openState = packetInfo.status;

        usernameView.setText(packetInfo.senderNickname);

        // Any chatType other than 2 or 1 leaves the views as inflated, apart from the sender name.
        if (packetInfo.chatType == 2) {
            //群红包
            luckyCheckView.setVisibility(View.VISIBLE);

            // groupPacketType is compared with equals, so a group packet needs a non-null type. An
            // unknown type leaves the title from the layout.
            if (packetInfo.groupPacketType.equals("rand")) {//拼手气红包
                titleView.setText(R.string.title_random_money);
            } else if (packetInfo.groupPacketType.equals("avg") || packetInfo.groupPacketType.equals("randpri")) {//普通红包
                titleView.setText(R.string.send_you_money);
            }

            // The link stays only on the sender's side of an unclaimed group packet; a message
            // whose direction is "RECEIVE" hides it. messageDirect must be non-null here.
            if (openState == 0) {
                //可点击
                if (packetInfo.messageDirect.equals("RECEIVE")) {
                    //不能查看手气
                    luckyCheckView.setVisibility(View.INVISIBLE);
                }
                openButton.setVisibility(View.VISIBLE);
                greetingView.setText(packetInfo.greeting);

            } else if (openState == 1) { //已领取
                titleView.setVisibility(View.INVISIBLE);
                // For "avg" and "randpri" packets the lucky link is hidden and the avg
                // out-of-money text is shown; "rand" packets keep the link.
                if (packetInfo.groupPacketType.equals("avg") || packetInfo.groupPacketType.equals("randpri")) { //普通红包
                    //不能查看手气
                    luckyCheckView.setVisibility(View.INVISIBLE);
                    greetingView.setText(R.string.money_is_out_avg);
                } else {
                    greetingView.setText(R.string.money_is_out);
                }
                openButton.setVisibility(View.GONE);

            } else if (openState == -1) { //已过期
                titleView.setVisibility(View.INVISIBLE);
                greetingView.setText(R.string.money_expired_str);
                luckyCheckView.setVisibility(View.INVISIBLE);
                openButton.setVisibility(View.GONE);
            }
        } else if (packetInfo.chatType == 1) {
            //单聊红包
            luckyCheckView.setVisibility(View.INVISIBLE);
            if (openState == 0) {
                //可点击
                openButton.setVisibility(View.VISIBLE);
                greetingView.setText(packetInfo.greeting);

            } else if (openState == -1) { //已过期
                // Expired single-chat packets get the same treatment as the group case; the lucky
                // link was already hidden above.
                openButton.setVisibility(View.GONE);
                usernameView.setText(packetInfo.senderNickname);
                titleView.setVisibility(View.INVISIBLE);
                greetingView.setText(R.string.money_expired_str);

            }

        }


    }

    @Override
    public BaseView createPresenter() {
        // Returns a new PacketDetailPresenter. The click and callback handlers reach the presenter
        // through the inherited presenter field, cast to PacketDetailInfoView.
        return newPresenter();
    }

    /**
     * Each presenter response hides the loading view and makes the button clickable again before
     * acting. Here the code and reason go to a tip dialog whose listener is this dialog.
     */
    @Override
    public void onErrorCode(int code, String reason) {
        super.hideLoading();
        openButton.setClickable(true);
        showTipDialog(code, reason, this);
    }

    public void setCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }

    /**
     * Hands the presenter's message to a new PayHelper, which reports back through this dialog's
     * PayCallback methods, such as onPayResult.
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
     * Opens the detail screen only when a callback is set. Without one, loading ends and the
     * dialog stays as it is.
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

    /**
     * Switches to the money_is_out state and removes the lucky link from the layout entirely
     * (GONE). onFinish shows the same text but makes the link visible.
     */
    @Override
    public void onRetry() {
        super.hideLoading();
        openButton.setClickable(true);

        openButton.setVisibility(View.GONE);
        titleView.setVisibility(View.INVISIBLE);
        greetingView.setText(R.string.money_is_out);
        luckyCheckView.setVisibility(View.GONE);
    }

    @Override
    public void onFailCode(int code, String reason) {
        super.hideLoading();
        openButton.setClickable(true);
        showTipDialog(code, reason, this);

    }

    /**
     * Takes effect only if called before onCreate, which is the only place the arguments are read.
     */
    public void setPacketInfo(RedPacketInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_info", info);
        setArguments(bundle);
    }

    /**
     * Code "3014" opens the detail screen for the packet's id and dismisses while allowing state
     * loss; other codes only show the reason.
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

    @Override
    protected View getTargetView() {
        // Valid only after onCreateView has returned the root view.
        return getView().findViewById(R.id.target_layout);
    }

    /**
     * Continues after payment through the presenter's showAmount, locking the button until a
     * response callback unlocks it.
     */
    @Override
    public void onPayResult(String id, String token) {
        ((PacketDetailViews.PacketDetailInfoView) presenter).showAmount(id, token);
        showLoading();
        openButton.setClickable(false);
    }

    /**
     * Invoked from the tip dialog to try again. It restarts through the presenter's showLoading
     * and locks the button, as onClick does.
     */
    @Override
    public void retryOpen() {
        ((PacketDetailViews.PacketDetailInfoView) presenter).showLoading();
        showLoading();
        openButton.setClickable(false);

    }

    @Override
    public void onFinish() {
        // Ends loading and shows the money_is_out text with the open button gone, keeping the
        // lucky-check link available.
        super.hideLoading();
        openButton.setClickable(true);

        openButton.setVisibility(View.GONE);
        titleView.setVisibility(View.INVISIBLE);
        greetingView.setText(R.string.money_is_out);
        luckyCheckView.setVisibility(View.VISIBLE);
    }

    public PacketDetailViews.PacketDetailInfoView<PacketDetailViews.PacketDetailActionView> newPresenter() {
        return new PacketDetailPresenter();
    }


    @Override
    public void onClick(View v) {
        // ClickThrottle drops clicks that come too quickly, so a double tap cannot send two open
        // requests or start two activities.
        if (!ClickThrottle.isFastClick()) {
            // The open request leaves the button locked until one of the response callbacks
            // re-enables it.
            if (v.getId() == R.id.btn_open_money) {
                ((PacketDetailViews.PacketDetailInfoView) presenter).showPacketDetail(packetInfo);
                super.showLoading();
                openButton.setClickable(false);
            } else if (v.getId() == R.id.layout_closed) {
                // The optional shared close callback is notified before dismissal.
                if (RequestQueueManager.getInstance().getDialogCloseCallback() != null) {
                    RequestQueueManager.getInstance().getDialogCloseCallback().onDialogClose();
                }
                dismiss();
            } else if (v.getId() == R.id.tv_check_lucky) {
                // Opens the detail screen for this packet's own id and dismisses while allowing
                // state loss.
                Intent intent = new Intent(getActivity(), RPDetailActivity.class);
                intent.putExtra("ID", packetInfo.packetId);
                intent.putExtra("chat_type", packetInfo.chatType);
                intent.putExtra("message_direct", packetInfo.messageDirect);
                intent.putExtra("group_red_packet_type", packetInfo.groupPacketType);
                startActivity(intent);
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, packetInfo stays null.
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_info");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setupDialog();
        return inflater.inflate(R.layout.rp_open_packet_dialog, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        float dialogWidth = getResources().getDimension(R.dimen.dialogWidth);
        float dialogHeight = getResources().getDimension(R.dimen.dialogHeight);
        // The window is 80% of the screen width, with the height following the
        // dialogHeight/dialogWidth ratio. For example, 300 by 400 on a 1080-pixel-wide screen
        // gives 864 by 1152.
        float radio = dialogHeight / dialogWidth;

        int width = (int) (screenWidth * 0.8f);
        int height = (int) (radio * width);

        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(width, height);
        }


        // Sets the avatar block's top margin as a fraction of height, with a different table from
        // the exclusive dialog: up to 1.5 gives 0.02, up to 2 gives 0.072, up to 2.625 gives 0.09,
        // exactly 3.5 gives 0.087, and any other density keeps 0.05. At density 2 and a height of
        // 1152, the margin is 82 pixels.
        float hintMarginTop = 0.05f;
        if (density <= 1.5f) {
            hintMarginTop = 0.02f;
        } else if (density <= 2f) {
            hintMarginTop = 0.072f;
        } else if (density <= 2.625f) {
            hintMarginTop = 0.09f;
        } else if (density == 3.5f) {
            hintMarginTop = 0.087f;
        }

        int calHeight = (int) (height * hintMarginTop);
        // Moves the whole avatar layout, not just the image, by mutating its existing params in
        // place.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) avatarLayout.getLayoutParams();
        params.setMargins(params.leftMargin, calHeight, params.rightMargin, params.bottomMargin);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews runs here because it needs the inflated root view and the packetInfo read in
        // onCreate.
        bindViews(view);
    }


}
