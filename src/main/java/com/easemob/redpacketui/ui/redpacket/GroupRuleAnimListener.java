/*
 * Completes a switch between random and normal group-packet modes when an animation ends, working
 * entirely on fields of the shared GroupPacketFragment. It converts the amount field between a
 * total and a per-packet figure using the count field. It then sets the total label, random icon,
 * rule tips and switch text to match isRandom, and finally re-enables the switch text. The start,
 * repeat and cancel callbacks do nothing.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.animation.Animator;
import android.text.TextUtils;

import com.easemob.redpacketui.RedPacketUi;

class GroupRuleAnimListener implements Animator.AnimatorListener {
    final GroupPacketFragment fragment;

    GroupRuleAnimListener(GroupPacketFragment groupPacketFragment) {
        this.fragment = groupPacketFragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        String amountText = this.fragment.moneyAmountEdit.getText().toString();
        String countText = this.fragment.moneyCountEdit.getText().toString();
        // Only empty text and a lone dot are screened out here. When either field is empty, the
        // amount is left as typed and only the labels change.
        if (!TextUtils.isEmpty(amountText) && !".".equals(amountText) && !TextUtils.isEmpty(countText)) {
            double amount = Double.valueOf(amountText).doubleValue();
            int count = Integer.valueOf(countText).intValue();
            // A count of 0 is treated as 1 so the division below never divides by zero.
            if (count == 0) {
                count = 1;
            }
            // With isRandom set, a per-packet amount becomes a total: 2 with count 5 gives
            // formatMoney(10.0). Otherwise a total is split: 10 with count 5 gives
            // formatMoney(2.0).
            if (this.fragment.isRandom) {
                this.fragment.moneyAmountEdit.setText(this.fragment.formatMoney(((double) count) * amount));
            } else {
                this.fragment.moneyAmountEdit.setText(this.fragment.formatMoney(amount / ((double) count)));
            }
        }
        if (this.fragment.isRandom) {
            this.fragment.totalMoneyText.setText(this.fragment.activity.getString(RedPacketUi.Str.group_money_total));
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.fragment.randomIcon.setVisibility(0);
            this.fragment.typeInfoText.setText(this.fragment.activity.getString(RedPacketUi.Str.group_rule_tips_random));
            this.fragment.changeTypeText.setText(this.fragment.activity.getString(RedPacketUi.Str.group_change_normal));
        } else {
            this.fragment.totalMoneyText.setText(this.fragment.activity.getString(RedPacketUi.Str.group_money_every));
            this.fragment.randomIcon.setVisibility(8);
            this.fragment.typeInfoText.setText(this.fragment.activity.getString(RedPacketUi.Str.group_rule_tips_normal));
            this.fragment.changeTypeText.setText(this.fragment.activity.getString(RedPacketUi.Str.group_change_random));
        }
        this.fragment.changeTypeText.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
