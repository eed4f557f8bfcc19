/*
 * Opens the workout list screen when tapped, starting it from the mine fragment's activity. It
 * then replaces the default transition with a slide in from the right while the current screen
 * stays.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.WorkoutListActivity;
import com.milavia.hackbuteer.R;

/**
 * 训练列表 跳转Activity
 */
class WorkoutClickListener implements View.OnClickListener {
    final HBMineFragment fragment;

    WorkoutClickListener(HBMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), WorkoutListActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
