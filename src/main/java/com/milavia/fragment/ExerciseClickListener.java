/*
 * Opens the exercise screen when tapped, launching it from the mine fragment's activity. It then
 * applies a slide-in-from-right animation that keeps the current screen in place.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ExerciseActivity;
import com.milavia.hackbuteer.R;

/********
 * 我的训练 跳转Activity
 */
class ExerciseClickListener implements View.OnClickListener {
    final HBMineFragment fragment;

    ExerciseClickListener(HBMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ExerciseActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);

    }
}
