/*
 * Keeps a group packet fragment's total, send button and error popup in step with its amount
 * field. Before each edit the fragment reloads its limits and sets its text back to black. During
 * the edit, onTextChanged parses the amount, reads the count field and checks the count against
 * the session's maximum packet count. It also checks the per-packet average against minAmount and
 * maxAmount. The total shows the typed amount for random packets and amount times count for fixed
 * ones. After the edit, the text is cut to at most nine integer digits or two decimals.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketui.R;

class AmountTextWatcher2 implements TextWatcher {
    protected final GroupPacketFragment owner;

    AmountTextWatcher2(GroupPacketFragment contentFragment){
        owner = contentFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String tmp = s.toString();
        //防止输入小数位数超过两位
        int posDot = tmp.indexOf(".");
        // With no dot, a tenth character is cut. Length 10 gives 10 - 1 > 8, so the char at index
        // 9 is deleted, leaving nine digits.
        if (posDot < 0) {
            if (tmp.length() - 1 > 8) {
                s.delete(9, 10);
            }
        } else {
            // With a dot, only the third decimal is cut. For "1.234", posDot is 1 and 5 - 1 - 1 =
            // 3 > 2, so index 4 is deleted, leaving "1.23".
            if (tmp.length() - posDot - 1 > 2) {
                s.delete(posDot + 3, posDot + 4);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // loadLimits runs before every change, ahead of the checks in onTextChanged that read
        // minAmount and maxAmount.
        owner.loadLimits();
        owner.applyBlackTextColor(owner.context);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

        // An empty field resets the total to the zero string, disables sending and hides the
        // popup.
        if (s.length() == 0) {
            owner.moneyText.setText(owner.getString(R.string.rp_str_amount_zero));
            owner.setPutButtonEnabled(false);
            owner.hidePopup();
        } else if (s.length() == 1 && s.toString().indexOf(".") == 0) { //非零,位数为1,以"."开头
            owner.setPutButtonEnabled(false);
            owner.hidePopup();
        } else {
            try {
                double moneyAmount = Double.valueOf(s.toString());

                String countStr = owner.moneyCountEdit.getText().toString().trim();
                // An empty count field counts as 0. A non-numeric count throws
                // NumberFormatException, which is caught below and leaves the screen unchanged.
                int count1 = Integer.valueOf(TextUtils.isEmpty(countStr) ? "0" : owner.moneyCountEdit.getText().toString().trim());
                // A zero count is marked as a count error, while the total still shows the amount.
                if (count1 == 0) {
                    owner.highlightCountError();
                    owner.moneyText.setText(String.format(owner.getString(R.string.detail_money_sign), owner.formatMoney(moneyAmount)));

                    owner.showPopupMessage(owner.context.getString(R.string.tip_money_count_zero));

                } else {
                    owner.hidePopup();
                    // A count above the session maximum updates the total but marks the count. The
                    // amount itself is not range-checked in this case.
                    if (count1 > SessionManager.getInstance().getMaxPacketCount()) {
                        if (owner.isRandom) {
                            owner.moneyText.setText(String.format("￥%s", owner.formatMoney(moneyAmount)));
                        } else {
                            owner.moneyText.setText(String.format("￥%s", owner.formatMoney(moneyAmount * count1)));
                        }
                        owner.highlightCountError();
                        //红包个数大于最大限制时
                        owner.showPopupMessage(String.format(owner.context.getString(R.string.tip_money_count_limit),
                                SessionManager.getInstance().getMaxPacketCount() + ""));
                    } else {
                        int index = s.toString().indexOf(".");
                        // A zero amount with a decimal part and length over 2 is split on the dot.
                        // "0.00" is an input error, while "0.0" or "0.000" only disable sending.
                        // In each case the total shows zero.
                        if (moneyAmount == 0) {
                            if (index >= 0 && s.length() > 2) { //需要处理0.00,如0.001这样的数字
                                String[] split1 = s.toString().split("\\.");
                                if (split1.length == 2 && split1[1].equals("00")) {
                                    owner.highlightMoneyError();
                                    owner.showPopupMessage(owner.context.getString(R.string.input_money_error)); //输入金额错误
                                } else {
                                    owner.dismissPopup();
                                    owner.setPutButtonEnabled(false);
                                }
                                owner.moneyText.setText(owner.getString(R.string.rp_str_amount_zero));
                            } else {
                                // Zero without that form, such as "0", "000" or "0.", disables
                                // sending only when countDecimals returns less than 9.
                                owner.dismissPopup();
                                int i = owner.countDecimals(s.toString());
                                if (i < 9) {
                                    owner.moneyText.setText(owner.getString(R.string.rp_str_amount_zero));
                                    owner.setPutButtonEnabled(false);
                                }
                            }
                        } else {
                            // An integer with a leading zero, such as "012", stops here when
                            // countDecimals returns 9, leaving the total and the button as they
                            // were.
                            if (index < 0 && s.toString().startsWith("0")
                                    && moneyAmount >= 1) {
                                int i = owner.countDecimals(s.toString());
                                if (i == 9) return;
                            }
                            // For random packets the typed value is the total, so the average is
                            // amount / count; 10 over 4 packets gives 2.5. Fixed packets use the
                            // typed value as each packet's amount.
                            double avgAmount = owner.isRandom ? moneyAmount / count1 : moneyAmount;  ////计算平均单个金额
                            if (avgAmount < owner.minAmount) {
                                owner.highlightMoneyError();
                                String logoStr = String.format(owner.getString(R.string.input_money_limited_minimum),
                                        owner.formatAmount(owner.minAmount));
                                owner.showPopupMessage(logoStr);
                            } else if (avgAmount > owner.maxAmount) {
                                // Above the maximum, the total is still updated before the limit
                                // popup is shown.
                                owner.highlightMoneyError();
                                if (owner.isRandom) {
                                    owner.moneyText.setText(String.format("￥%s", owner.formatMoney(moneyAmount)));
                                } else {
                                    owner.moneyText.setText(String.format("￥%s", owner.formatMoney(moneyAmount * count1)));
                                }
                                String logoStr = String.format(owner.context.getString(R.string.input_money_limited),
                                        owner.formatAmount(owner.maxAmount));
                                owner.showPopupMessage(logoStr);
                            } else {
                                // The count is already non-zero here, but sending is enabled only
                                // if the count field still has text.
                                if (!TextUtils.isEmpty(owner.moneyCountEdit.getText().toString()))
                                    owner.setPutButtonEnabled(true);
                                if (owner.isRandom) {
                                    owner.moneyText.setText(String.format("￥%s", owner.formatMoney(moneyAmount)));
                                } else {
                                    owner.moneyText.setText(String.format("￥%s", owner.formatMoney(moneyAmount * count1)));
                                }
                                owner.hidePopup();
                            }
                        }

                    }
                }


            } catch (NumberFormatException e) {
                // Unparseable amounts such as "1..2" are only logged.
                e.printStackTrace();
            }
        }
    }

}
