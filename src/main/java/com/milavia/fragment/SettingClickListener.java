/*
 * Opens the settings screen when tapped, starting it from the mine fragment's activity. It then
 * applies a slide-in-from-right animation with the current screen held in place.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.MySettingActivity;
import com.milavia.hackbuteer.R;

/******
 * 跳转设置页面
 */
class SettingClickListener implements View.OnClickListener {
    final HBMineFragment fragment;

    SettingClickListener(HBMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MySettingActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
