/*
 * Opens the payment screen when tapped, starting it from the mine fragment's activity. A
 * slide-in-from-right animation plays while the current screen remains behind.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PayActivity;
import com.milavia.hackbuteer.R;

/*****
 * 跳转支付Activity
 */
class PayClickListener implements View.OnClickListener {
    final HBMineFragment fragment;

    PayClickListener(HBMineFragment hbMineFragment) {
        fragment = hbMineFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PayActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
