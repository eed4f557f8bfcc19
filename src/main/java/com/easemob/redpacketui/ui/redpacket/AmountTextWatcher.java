/*
 * Validates the amount field of a SingleSendFragment on every edit. Before each change it reloads
 * the limits and resets all amount texts to black. During the change it sets the total, the send
 * button and the popup, and afterwards it trims the text to at most nine digits without a dot or
 * two decimals with one. Because loadLimits runs first, each keystroke is checked against freshly
 * loaded minAmount and maxAmount.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.easemob.redpacketui.R;

class AmountTextWatcher implements TextWatcher {
    final SingleSendFragment outerFragment;

    AmountTextWatcher(SingleSendFragment fragment) {
        this.outerFragment = fragment;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        outerFragment.loadLimits();
        outerFragment.moneyAmountEdit.setTextColor(ContextCompat.getColor(outerFragment.context, R.color.rp_text_black));
        outerFragment.tvMoneyAmount.setTextColor(ContextCompat.getColor(outerFragment.context, R.color.rp_text_black));
        outerFragment.tvMoneyUnit.setTextColor(ContextCompat.getColor(outerFragment.context, R.color.rp_text_black));
        outerFragment.tvMoneyTotal.setTextColor(ContextCompat.getColor(outerFragment.context, R.color.rp_text_black));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text or a lone "." cannot be sent but is not yet an error, so the popup is cleared
        // without a message.
        if (s.length() == 0) {
            outerFragment.tvMoneyTotal.setText(outerFragment.getString(R.string.rp_str_amount_zero));
            outerFragment.setSendEnabled(false);
            outerFragment.dismissPopup();
        } else if (s.length() == 1 && s.toString().indexOf(".") == 0) {
            outerFragment.setSendEnabled(false);
            outerFragment.dismissPopup();
        } else {
            try {
                double amount = Double.valueOf(s.toString());

                int pos = s.toString().indexOf(".");
                if (!(amount == 0)) {



                    // Text with no dot, a leading zero, a value of at least 1 and a countDecimals
                    // result of 9 leaves the total, button and popup unchanged.
                    if (pos < 0 && s.toString().startsWith("0") && amount >= 1 && outerFragment.countDecimals(s.toString()) == 9) {
                        return;
                    }

                    // Below the minimum the total turns light red but keeps its previous text;
                    // above the maximum the entered amount is still written into the total.
                    if (amount < outerFragment.minAmount) {
                        outerFragment.setSendEnabled(false);
                        outerFragment.highlightAmount();
                        outerFragment.tvMoneyTotal.setTextColor(outerFragment.getResources().getColor(R.color.rp_money_red_light));
                        String message = String.format(outerFragment.getString(R.string.input_money_limited_minimum), outerFragment.formatAmount(outerFragment.minAmount));
                        outerFragment.showPopupAt(outerFragment.rootView, outerFragment.popupMsgText, message);
                    } else if (amount > outerFragment.maxAmount) {
                        outerFragment.setSendEnabled(false);
                        outerFragment.highlightAmount();
                        outerFragment.tvMoneyTotal.setText(String.format("￥%s", outerFragment.formatAmount(amount)));
                        //提示
                        String message = String.format(outerFragment.context.getString(R.string.input_money_limited), outerFragment.formatAmount(outerFragment.maxAmount));
                        outerFragment.showPopupAt(outerFragment.rootView, outerFragment.popupMsgText, message);
                    } else {
                        outerFragment.setSendEnabled(true);
                        outerFragment.tvMoneyTotal.setText(String.format("￥%s", outerFragment.formatAmount(amount)));
                        outerFragment.dismissPopup();
                    }
                } else {

                    // A zero value with no dot or of at most two characters, such as "0", "00" or
                    // "0.", clears the popup; the total is reset only when countDecimals is below
                    // 9.
                    if (pos < 0 || s.length() <= 2) {
                        outerFragment.dismissPopup();
                        if (outerFragment.countDecimals(s.toString()) < 9) {
                            outerFragment.tvMoneyTotal.setText(outerFragment.getString(R.string.rp_str_amount_zero));
                            outerFragment.setSendEnabled(false);
                        }

                    } else {
                        // "0.00" or ".00" is the only zero entry flagged as an error; "0.0" stays
                        // a silent zero so the user can keep typing.
                        String[] split = s.toString().split("\\.");
                        if (split.length == 2 && split[1].equals("00")) {
                            outerFragment.tvMoneyTotal.setText(outerFragment.getString(R.string.rp_str_amount_zero));
                            outerFragment.tvMoneyTotal.setTextColor(outerFragment.getResources().getColor(R.color.rp_text_black));
                            outerFragment.setSendEnabled(false);
                            outerFragment.highlightAmount();
                            outerFragment.showPopupAt(outerFragment.rootView, outerFragment.popupMsgText, outerFragment.context.getString(R.string.input_money_error));
                        } else {
                            outerFragment.dismissPopup();
                            outerFragment.tvMoneyTotal.setText(outerFragment.getString(R.string.rp_str_amount_zero));
                            outerFragment.setSendEnabled(false);
                        }


                    }
                }
            } catch (NumberFormatException e) {
                // Text that Double.valueOf rejects is only printed, leaving the previous total and
                // button state.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Editing the Editable here calls the watchers again, and each pass removes one character.
        // Example: "1234567890" loses its tenth digit and becomes "123456789". "1.234" has its dot
        // at index 1 and three decimals, so the character at index 4 is removed, giving "1.23".
        String amountStr = s.toString();
        int idx = amountStr.indexOf(".");
        if (idx < 0) {
            if (amountStr.length() - 1 > 8) {
                //无小数点且超过9位时,删除第10位
                s.delete(9, 10);
            }
        } else {
            if (amountStr.length() - idx - 1 > 2) {
                //截取俩位
                s.delete(idx + 3, idx + 4);
            }
        }
    }
}
