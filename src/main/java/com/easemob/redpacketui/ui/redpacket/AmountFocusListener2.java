/*
 * Checks a group packet's amount field when it loses focus. A lone "." or a value that parses to
 * zero marks the amount as an error and shows the input-money-error popup through the owning
 * fragment.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.text.TextUtils;
import android.view.View;

import com.easemob.redpacketui.R;

class AmountFocusListener2 implements View.OnFocusChangeListener {
    protected final GroupPacketFragment owner;

    AmountFocusListener2(GroupPacketFragment contentFragment){
        owner = contentFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs only on focus loss. An empty field is left alone, so clearing the amount shows no
        // error.
        if (!hasFocus) {
            String amountStr = owner.moneyAmountEdit.getText().toString();
            if (!TextUtils.isEmpty(amountStr)) {
                if (amountStr.length() == 1 && amountStr.indexOf(".") == 0) { //"."
                    owner.highlightMoneyError();
                    owner.showPopupMessage(owner.context.getString(R.string.input_money_error)); //输入金额错误
                } else {
                    try {
                        if (Double.valueOf(amountStr) == 0) {
                            owner.highlightMoneyError();
                            owner.showPopupMessage(owner.context.getString(R.string.input_money_error)); //输入金额错误
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
