/*
 * Opens the shop screen when tapped, starting it from the mine fragment's activity. A
 * slide-in-from-right animation plays while the current screen stays in place.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ShopActivity;
import com.milavia.hackbuteer.R;

/********
 * 点击跳转商城Activity
 */
class ShopClickListener implements View.OnClickListener {
    final HBMineFragment fragment;

    ShopClickListener(HBMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ShopActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
