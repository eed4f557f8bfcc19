package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selects the tapped recharge package and orders it with the chosen payment (1 WeChat, 2 Alipay).
 */
class PayItemClickListener implements AdapterView.OnItemClickListener {

    final PayActivity activity;

    PayItemClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes payBeans directly, so the list must be in the order shown.
        activity.selectedBean = activity.payBeans.get(position);
        // Only 1 selects WeChat. Any other value orders through Alipay.
        if (activity.payType == 1) {
            activity.requestWxPay();
        } else {
            activity.requestAliPay();
        }
    }

}
