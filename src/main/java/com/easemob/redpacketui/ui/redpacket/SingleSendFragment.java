/*
 * Send form for a one-to-one red packet, built on BaseSendPacketFragment. bindViews wires the
 * amount field to AmountFocusListener and AmountTextWatcher and the greeting field to
 * AmountTextWatcherAdapter. It starts with sending disabled and the total at zero. A send tap is
 * throttled, clears old error colours and checks the amount. It then stores the amount and
 * greeting in packetInfo and hands off to checkLoginAndPay. A tap on the greeting row cycles
 * through the greetings array.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.utils.ClickThrottle;

public class SingleSendFragment extends BaseSendPacketFragment {
    EditText moneyAmountEdit;
    private EditText etGreetings;
    private Button btnSingleSend;

    /**
     * Trimmed amount captured on each send tap; checkAmount reads it.
     */
    private String strMoneyAmount;
    TextView tvMoneyAmount;
    TextView tvMoneyUnit;
    TextView tvMoneyTotal;

    public static SingleSendFragment newInstance(RedPacketInfo moneyInfo) {
        SingleSendFragment singleSendFragment = new SingleSendFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_info", moneyInfo);
        singleSendFragment.setArguments(bundle);
        return singleSendFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fragment_single_chat_packet;
    }

    /**
     * highlightAmount also calls this, so any highlighted amount error disables sending.
     */
    void setSendEnabled(boolean enabled) {
        btnSingleSend.setEnabled(enabled);
    }

    @Override
    protected View getTargetLayout() {
        // getView() returns null until the fragment's view exists, so this must not be called
        // before the view is created.
        return getView().findViewById(R.id.target_layout);

    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // The parent binds first, before greetings is read for the hint.
        super.bindViews(view, savedInstanceState);
        etGreetings = (EditText) view.findViewById(R.id.et_greetings);
        etGreetings.setHint(greetings[0]);
        btnSingleSend = (Button) view.findViewById(R.id.btn_single_put_money);
        btnSingleSend.setOnClickListener(this);
        view.findViewById(R.id.btn_layout).setOnClickListener(this);
        // Sending starts disabled and stays so until setSendEnabled(true) is called.
        setSendEnabled(false);
        tvMoneyAmount = (TextView) view.findViewById(R.id.tv_money_amount);
        tvMoneyUnit = (TextView) view.findViewById(R.id.tv_money_unit);
        moneyAmountEdit = (EditText) view.findViewById(R.id.et_money_amount);
        tvMoneyTotal = (TextView) view.findViewById(R.id.tv_money);
        // Popups later show at the activity's title bar through showPopupAt(rootView, ...).
        rootView = getActivity().findViewById(R.id.title_bar);
        initPopup();

        etGreetings.addTextChangedListener(new AmountTextWatcherAdapter(SingleSendFragment.this));
        tvMoneyTotal.setText(getString(R.string.rp_str_amount_zero));
        moneyAmountEdit.setOnFocusChangeListener(new AmountFocusListener(SingleSendFragment.this));
        moneyAmountEdit.addTextChangedListener(new AmountTextWatcher(SingleSendFragment.this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_single_put_money) { //发送
            // A throttled tap returns before any check, so a quick double tap sends once.
            if (ClickThrottle.isFastClick()) {
                return;
            }

            resetErrors();
            strMoneyAmount = moneyAmountEdit.getText().toString().trim();
            String greetingsValue = etGreetings.getText().toString().trim();

            // checkAmount returns true after showing its own popup, and sending stops there.
            boolean cancel = checkAmount();
            if (cancel) {
                return;
            }

            // An empty greeting falls back to the hint, which is set to greetings[0] in bindViews.
            // Line breaks are stripped before storing.
            String finalGreeting = TextUtils.isEmpty(greetingsValue) ? etGreetings.getHint().toString() : greetingsValue;
            packetInfo.moneyAmount = strMoneyAmount;
            packetInfo.greeting = finalGreeting.replaceAll("\n|\r", "");
            checkLoginAndPay(btnSingleSend);
        }

        // This is a separate if rather than else-if. The two ids differ, so at most one branch
        // runs per click.
        if (v.getId() == R.id.btn_layout) {  //更换祝福语

            String greeting = "";
            // Greetings cycle round-robin. With 3 greetings and greetingIndex at 2, this shows
            // greetings[2], and the next tap wraps to greetings[0].
            if (greetingIndex < greetings.length) {
                greeting = greetings[greetingIndex];
                greetingIndex++;
            } else {
                greetingIndex = 0;
                greeting = greetings[greetingIndex];
                greetingIndex++;
            }

            etGreetings.setText(greeting);

        }
    }

    /**
     * Clears the error colours and popup of the last check before the amount is checked again.
     */
    private void resetErrors() {
        dismissPopup();
        moneyAmountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        tvMoneyAmount.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        tvMoneyUnit.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
    }

    /**
     * Turns the amount field, its label and unit red and disables sending.
     */
    final void highlightAmount() {
        setSendEnabled(false);
        moneyAmountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        tvMoneyAmount.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        tvMoneyUnit.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));

    }

    /**
     * Checks run in order: empty, not above zero, then above maxAmount. Only the first failing
     * check shows its popup. For example, "0" fails the second, and with maxAmount 200, "250"
     * fails the third.
     */
    private boolean checkAmount() {
        boolean error = false;

        if (TextUtils.isEmpty(strMoneyAmount)) {
            showPopupAt(rootView, popupMsgText, context.getString(R.string.input_money_amount)); //请输入金额
            error = true;
        } else if (Double.valueOf(strMoneyAmount) <= 0) {
            showPopupAt(rootView, popupMsgText, context.getString(R.string.input_money_error)); //输入金额错误
            error = true;
        } else if (Double.valueOf(strMoneyAmount) > maxAmount) {
            String logotStr = String.format(context.getResources().getString(R.string.input_money_limited),
                    formatAmount(maxAmount));
            showPopupAt(rootView, popupMsgText, logotStr);
            error = true;
        }

        return error;
    }

}
