/*
 * Validates the packet count as the user types it, against the amount already in moneyAmountEdit,
 * and shows the result on the shared GroupPacketFragment. Each edit first resets the text colour.
 * onTextChanged then parses both fields, stores the count in packetCount and checks, in order, for
 * a zero count, a count above the session maximum, a zero amount, and a per-packet amount below
 * minAmount or above maxAmount. A failure highlights the offending field and shows a popup, while
 * a valid pair enables the put button, shows the total and hides the popup.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.easemob.redpacketui.RedPacketUi;
import com.easemob.redpacketsdk.utils.SessionManager;

class MoneyInputWatcher implements TextWatcher {
    final GroupPacketFragment fragment;

    MoneyInputWatcher(GroupPacketFragment groupPacketFragment) {
        this.fragment = groupPacketFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        GroupPacketFragment.applyBlackTextColor(this.fragment, this.fragment.activity);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty count text is reported like a count of zero and returns before any parsing, so
        // packetCount keeps its old value.
        if (charSequence.length() == 0) {
            this.fragment.highlightCountError();
            this.fragment.showPopupMessage(this.fragment.activity.getString(RedPacketUi.Str.tip_money_count_zero));
            return;
        }
        try {
            double amountPerPacket;
            // The amount is parsed before the count, so a malformed amount throws before
            // packetCount is overwritten. Blank text in either field counts as 0.
            double inputAmount = Double.valueOf(TextUtils.isEmpty(this.fragment.moneyAmountEdit.getText().toString().trim()) ? "0" : this.fragment.moneyAmountEdit.getText().toString().trim()).doubleValue();
            this.fragment.packetCount = Integer.valueOf(TextUtils.isEmpty(charSequence.toString().trim()) ? "0" : charSequence.toString().trim()).intValue();
            if (this.fragment.packetCount == 0) {
                this.fragment.highlightCountError();
                this.fragment.showPopupMessage(this.fragment.activity.getString(RedPacketUi.Str.tip_money_count_zero));
            } else {
                // The popup is hidden before the remaining checks so an earlier count message does
                // not linger. The zero-amount branch leaves it hidden and only disables sending.
                this.fragment.hidePopup();
                // The limit is read from SessionManager on each keystroke, and the same value is
                // formatted into the message.
                if (this.fragment.packetCount > SessionManager.getInstance().getMaxPacketCount()) {
                    this.fragment.highlightCountError();
                    this.fragment.showPopupMessage(String.format(this.fragment.activity.getString(RedPacketUi.Str.tip_money_count_limit), "" + SessionManager.getInstance().getMaxPacketCount()));
                } else if (inputAmount == 0.0d) {
                    GroupPacketFragment.setPutButtonEnabled(this.fragment, false);
                } else {
                    // In random mode the entered amount is the total, so it is split across
                    // packets; in normal mode it is already the per-packet amount. For example,
                    // amount 10 with count 4 gives 2.5 in random mode and 10 in normal mode.
                    if (this.fragment.isRandom) {
                        amountPerPacket = inputAmount / this.fragment.packetCount;
                    } else {
                        amountPerPacket = inputAmount;
                    }
                    if (amountPerPacket < this.fragment.minAmount) {
                        this.fragment.highlightMoneyError();
                        Object[] formatArgs = new Object[1];
                        formatArgs[0] = this.fragment.formatAmount(this.fragment.minAmount);
                        this.fragment.showPopupMessage(String.format(this.fragment.getString(RedPacketUi.Str.input_money_limited_minimum), formatArgs));
                    } else if (amountPerPacket > this.fragment.maxAmount) {
                        // Even over the limit, the total text is refreshed so the user sees what
                        // the inputs add up to.
                        this.fragment.highlightMoneyError();
                        if (this.fragment.isRandom) {
                            this.fragment.moneyText.setText(String.format("￥%s", new Object[]{this.fragment.formatMoney(inputAmount)}));
                        } else {
                            this.fragment.moneyText.setText(String.format("￥%s", new Object[]{this.fragment.formatMoney(((double) this.fragment.packetCount) * inputAmount)}));
                        }
                        String string = this.fragment.activity.getString(RedPacketUi.Str.input_money_limited);
                        Object[] limitArgs = new Object[1];
                        limitArgs[0] = this.fragment.formatAmount(this.fragment.maxAmount);
                        this.fragment.showPopupMessage(String.format(string, limitArgs));
                    } else {
                        // The button is enabled only if the amount field has text. The total shown
                        // is the entered amount in random mode and count times amount in normal
                        // mode, so 4 packets of 10 show formatMoney(40.0).
                        if (!TextUtils.isEmpty(this.fragment.moneyAmountEdit.getText().toString())) {
                            GroupPacketFragment.setPutButtonEnabled(this.fragment, true);
                        }
                        if (this.fragment.isRandom) {
                            this.fragment.moneyText.setText(String.format("￥%s", new Object[]{this.fragment.formatMoney(inputAmount)}));
                        } else {
                            this.fragment.moneyText.setText(String.format("￥%s", new Object[]{this.fragment.formatMoney(((double) this.fragment.packetCount) * inputAmount)}));
                        }
                        this.fragment.hidePopup();
                    }
                }
            }
        } catch (NumberFormatException e) {
            // Parse failures are only logged, and any fields set before the failure keep their new
            // values.
            e.printStackTrace();
        }
    }
}
