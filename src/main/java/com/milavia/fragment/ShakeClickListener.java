/*
 * Opens the shake screen when tapped, from the mine fragment's activity. It replaces the default
 * transition with a slide in from the right while the current screen stays.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ShakeActivity;
import com.milavia.hackbuteer.R;

/**
 * 摇一摇，跳转Activity
 */
class ShakeClickListener implements View.OnClickListener {
    final HBMineFragment fragment;

    ShakeClickListener(HBMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ShakeActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
