/*
 * Opens the statistics screen that fits the configured device: device id 16 or 14 goes to
 * HBCubStatisticsActivity, and any other id goes to HBStatisticsActivity. Unlike the other
 * mine-page buttons here, it sets no custom transition animation.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.HBCubStatisticsActivity;
import com.milavia.activity.HBStatisticsActivity;

/**
 * 统计按钮点击监听
 */
class StatisticsClickListener implements View.OnClickListener {
    final HBMineFragment fragment;

    StatisticsClickListener(HBMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int type = fragment.deviceConfig.getDeviceId();
        if (type ==
                16 || type == 14) {
            Intent intent = new Intent(fragment.getActivity(), HBCubStatisticsActivity.class);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), HBStatisticsActivity.class);
            fragment.startActivity(intent);
        }

    }
}
