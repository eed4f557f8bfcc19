/*
 * Base screen for sending a red packet: it holds the shared packetInfo, the greeting list, amount
 * limits and the current send button, and it reacts to the presenter's and PayHelper's callbacks.
 * A send starts in checkLoginAndPay. Without a session token, the host activity is asked through
 * retryListener. Otherwise submitPacket hands the request to the presenter and disables the
 * button. Success callbacks chain onward: showSuccess asks for pay info, showMessage starts
 * payment, and showFailure starts authorisation. showPacketOpened ends the flow by handing
 * packetInfo to the registered send callback. Most error callbacks hide loading, re-enable the
 * button and show a TipDialog.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketViews;
import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketsdk.mvp.BaseView;
import com.easemob.redpacketsdk.presenter.impl.OpenPacketPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.pay.PayHelper;
import com.easemob.redpacketui.presenter.RedPacketCallback;
import com.easemob.redpacketui.ui.base.BaseFragment;

public class BaseSendPacketFragment extends BaseFragment implements View.OnClickListener, PacketViews.PacketActionView, PayHelper.PayCallback, PayHelper.AuthListener, TipDialog.TipDialogListener{
    /**
     * The button of the send in progress. setPutMoneyButton stores and disables it, and the result
     * callbacks re-enable it.
     */
    private Button putMoneyButton;

    /**
     * Greetings cycled by subclasses; filled in bindViews from the session, or from the resource
     * array when the session has none.
     */
    public String[] greetings;
    public int greetingIndex;

    private PopupWindow popupWindow;
    private View popupView;
    private RedPacketCallback retryListener;

    /**
     * Defaults that loadLimits overwrites with the session's limits during bindViews.
     */
    public double maxAmount = 100;
    public double minAmount = 0.01f;

    public TextView popupMsgText;
    public View rootView;
    /**
     * Shared request state; onCreate replaces it with the "money_info" argument when arguments
     * exist, and the send flow fills in redPacketId and tradeNo.
     */
    public RedPacketInfo packetInfo = new RedPacketInfo();


    @Override
    public void showWarningCode(int errorCode, String errorMsg) {
        hideLoading();
        enableButton(putMoneyButton);

        showTipDialog(errorCode, errorMsg);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Session greetings take priority, and the bundled R.array.greetings is used only when the
        // session array is empty.
        if(SessionManager.getInstance().getGreetings().length == 0){
            greetings = getResources().getStringArray(R.array.greetings);
        }else{
            greetings = SessionManager.getInstance().getGreetings();
        }
        // Moves the index from 0 to 1. Subclasses show greetings[0] as the hint, so the first
        // greeting button press moves on to greetings[1].
        greetingIndex++;
        loadLimits();
        ((PacketViews.PacketInfoView)presenter).requestConfig();
    }

    @Override
    protected int getLayoutId() {
        // Placeholder values; a concrete screen such as GroupPacketFragment supplies its own
        // layout and target view.
        return 0;
    }

    @Override
    protected View getTargetLayout() {
        return null;
    }

    @Override
    public BaseView initPresenter() {
        return createPresenter();
    }

    public PacketViews.PacketInfoView<PacketViews.PacketActionView> createPresenter(){
        return new OpenPacketPresenter();
    }

    /**
     * 初始化弹出提示框
     */
    public void initPopup() {
        // Both the view and the window are created lazily, once, so repeated calls reuse them.
        // popupMsgText is bound only when the window is first built.
        if (popupView == null) {
            popupView = getActivity().getLayoutInflater().inflate(R.layout.rp_popup_layout, null);
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            popupMsgText = (TextView)popupView.findViewById(R.id.tv_popup_msg);
            popupWindow.setOutsideTouchable(false);
        }
    }

    public void showPopupAt(View parent, TextView tv, String message) {
        tv.setText(message);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The popup is placed flush left, just below parent: for a parent whose screen top is 200
        // and height 48, lastY is 248.
        int lastY = location[1]+ parent.getHeight();
        // The text is updated even when the popup is already showing; it is only shown if not yet
        // visible.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.TOP|Gravity.LEFT, 0, lastY);
        }
    }

    public void dismissPopup(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    public void loadLimits() {
        // Reads both limits from the session, so checks made after bindViews use server-side
        // limits instead of the field defaults.
        maxAmount = Double.valueOf(SessionManager.getInstance().getMaxMoney());
        minAmount = Double.valueOf(SessionManager.getInstance().getMinMoney());
    }

    @Override
    public void showRetry() {
        ((PacketViews.PacketInfoView)presenter).showPacketInfo(packetInfo);
    }

    @Override
    public void showNotFound() {
        hideLoading();
        enableButton(putMoneyButton);
        showTipDialog(2, getString(R.string.str_authorized_content));
    }

    @Override
    public void onAuthSuccess() {
        hideLoading();
        enableButton(putMoneyButton);
        showTipDialog(6, getString(R.string.str_ali_auth_success));
    }

    @Override
    public void showSuccess(String redPacketId) {
        // Stores the id first because the pay step that follows needs the whole packetInfo, and
        // showPacketOpened later overwrites it with the final id.
        packetInfo.redPacketId = redPacketId;
        ((PacketViews.PacketInfoView)presenter).requestPayInfo(packetInfo.moneyAmount);
    }

    @Override
    public void showPacketOpened(String redPacketId) {
        hideLoading();
        enableButton(putMoneyButton);
        // Only when a send callback is registered does the result leave this screen: packetInfo
        // goes to the callback and the host activity closes. Otherwise the screen stays open.
        if(RequestQueueManager.getInstance().getSendPacketCallback() != null){
            packetInfo.redPacketId = redPacketId;
            RequestQueueManager.getInstance().getSendPacketCallback().onSendPacketSuccess(packetInfo);
            getActivity().finish();
        }
    }

    @Override
    public void showFailure(String tradeNo, String authInfo) {
        hideLoading();
        enableButton(putMoneyButton);
        // The tradeNo is kept so retryOpen can query the same order again after authorisation.
        packetInfo.tradeNo = tradeNo;
        PayHelper payHelper = new PayHelper(context);
        payHelper.setAuthListener(this);
        payHelper.startAuth(authInfo);
    }

    @Override
    public void onAuthError(int errorCode, String errorMsg) {
        hideLoading();
        enableButton(putMoneyButton);
        showTipDialog(errorCode, errorMsg);
    }


    @Override
    public void showMessage(String prepareRP) {
        hideLoading();
        enableButton(putMoneyButton);
        // A fresh PayHelper per payment, with this fragment as its callback, so onRequestStart and
        // onPayResult come back here.
        PayHelper payHelper = new PayHelper(context);
        payHelper.setPayCallback(this);
        payHelper.startPay(prepareRP);
    }


    @Override
    public void showBalanceError(int errorCode, String errorMsg) {
        hideLoading();
        enableButton(putMoneyButton);
        showTipDialog(errorCode, errorMsg);
    }

    @Override
    public void showSendError(int errorCode, String errorMsg) {
        hideLoading();
        enableButton(putMoneyButton);
        showTipDialog(errorCode, errorMsg);
    }

    @Override
    public void showPacketError(int errorCode, String errorMsg) {
        hideLoading();
        enableButton(putMoneyButton);
        // The server message is not shown; the tip always uses the fixed order-check string, with
        // the given errorCode.
        showTipDialog(errorCode, getString(R.string.str_check_ali_order_error_content));
    }

    public void enableButton(Button b) {
        b.setEnabled(true);
    }

    /**
     * Every step that waits on the network goes through here, so the pressed button stays disabled
     * until a result callback calls enableButton.
     */
    public void setPutMoneyButton(Button b) {
        this.putMoneyButton = b;
        b.setEnabled(false);
    }

    public void checkLoginAndPay(Button button){
        // An empty or null token means the session must be obtained first: SendCallbackAdapter
        // carries this fragment and the button so the send can continue after the host activity
        // responds.
        if(TextUtils.isEmpty(SessionManager.getInstance().getToken())){
            showLoading();
            retryListener.onResult(new SendCallbackAdapter(this, button));
        }else{
            submitPacket(button);
        }
    }

    /**
     * Static entry into submitPacket for package helpers; it skips the token check in
     * checkLoginAndPay.
     */
    static void handleSendCancel(BaseSendPacketFragment fragment, Button button) {
        fragment.submitPacket(button);
    }

    /**
     * 当用户点击确定发送时调用此方法
     */
    void submitPacket(Button putButton){
        ((PacketViews.PacketInfoView)presenter).showLoading();
        setPutMoneyButton(putButton);
        showLoading();
    }

    /**
     * Each of the following three callbacks passes on to the presenter and then re-enters the
     * waiting state by showing loading and disabling the stored button again.
     */
    @Override
    public void retryOpen() {
        ((PacketViews.PacketInfoView)presenter).showNotice(packetInfo.tradeNo);
        showLoading();
        setPutMoneyButton(putMoneyButton);
    }

    @Override
    public void onRequestStart() {
        ((PacketViews.PacketInfoView)presenter).requestPayStatus();
        showLoading();
        setPutMoneyButton(putMoneyButton);
    }

    @Override
    public void onPayResult(String notifyStatus, String sendReturnId) {
        ((PacketViews.PacketInfoView)presenter).showResult(notifyStatus, sendReturnId);
        showLoading();
        setPutMoneyButton(putMoneyButton);
    }

    @Override
    public void showResultCode(int errorCode, String errorMsg) {
        hideLoading();
        enableButton(putMoneyButton);
        showTipDialog(errorCode, errorMsg);
    }

    @Override
    public void showErrorCode(int errorCode, String errorMsg) {
        // Unlike the other error callbacks, this one leaves the loading state and button state
        // unchanged and only shows the tip.
        showTipDialog(errorCode, errorMsg);
    }

    /**
     * 计算输入中前导零的个数
     */
    public int countDecimals(String money) {
        // Any zero value, such as "000", returns the whole length, 3. Otherwise the count is the
        // length minus the digits left after integer parsing: for "007", 3 − 1 gives 2.
        if (Double.valueOf(money) == 0) {
            return money.length();
        } else {
            return money.length() - String.valueOf(Integer.parseInt(money)).length();
        }
    }

    /**
     * 显示提示对话框
     */
    private void showTipDialog(int errorCode, String message) {
        TipDialog tipDialog = TipDialog.newInstance(errorCode, message);
        tipDialog.setListener(this);
        // Without an attached activity there is no fragment manager, so the tip is silently
        // dropped.
        if(getActivity() != null){
            final FragmentManager fragmentManager = getFragmentManager(getActivity());
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(tipDialog, "rp_tip_dialog_tag");
            // commitAllowingStateLoss lets the tip be added even after the activity has saved its
            // state, accepting that it may be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 格式化金额，金额不小于1且为整数时去掉小数部分
     */
    public String formatAmount(double value) {
        String numString = String.valueOf(value);
        // For example, 100.0 becomes "100", while 0.5 stays "0.5" and 2.66 stays "2.66".
        return value >= 1 && numString.endsWith(".0") ? numString.split("\\.")[0] : numString;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // The host activity must implement RedPacketCallback; a mismatch fails at attach time
        // instead of later in checkLoginAndPay.
        try {
            retryListener = (RedPacketCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement RetryTokenListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            packetInfo = (RedPacketInfo)getArguments().getParcelable("money_info");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismisses the window if it exists, so a popup does not outlive the fragment's activity.
        if(popupWindow != null){
            popupWindow.dismiss();
        }
        hideSoftKeyboard();
    }

}
