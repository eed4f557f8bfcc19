/*
 * Checks the amount field of a SingleSendFragment when it loses focus. A lone "." or any text that
 * parses to zero, such as "0.00", disables sending, highlights the amount and shows the input
 * error popup.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.text.TextUtils;
import android.view.View;

import com.easemob.redpacketui.R;

class AmountFocusListener implements View.OnFocusChangeListener {
    final SingleSendFragment outerFragment;

    AmountFocusListener(SingleSendFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            String numberString = outerFragment.moneyAmountEdit.getText().toString();
            if (!TextUtils.isEmpty(numberString)) {
                if (numberString.length() == 1 && numberString.indexOf(".") == 0) {
                    outerFragment.setSendEnabled(false);
                    outerFragment.highlightAmount();
                    outerFragment.showPopupAt(outerFragment.rootView, outerFragment.popupMsgText, outerFragment.context.getString(R.string.input_money_error));
                } else {
                    try {
                        double number = Double.valueOf(numberString);
                        if (number == 0) {
                            outerFragment.setSendEnabled(false);
                            outerFragment.highlightAmount();
                            outerFragment.showPopupAt(outerFragment.rootView, outerFragment.popupMsgText, outerFragment.context.getString(R.string.input_money_error));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
