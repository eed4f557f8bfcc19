/*
 * Opens the audit screen when its view is tapped. It starts the activity from the owning mine
 * fragment, then replaces the default animation with a slide in from the right while the old
 * screen stays in place.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.AuditActivity;
import com.milavia.hackbuteer.R;

/*****
 *  跳转审核Activity
 */
class AuditClickListener implements View.OnClickListener {
    final HBMineFragment fragment;

    AuditClickListener(HBMineFragment hbMineFragment) {
        fragment = hbMineFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), AuditActivity.class);
        fragment.startActivity(intent);
        // overridePendingTransition only affects a launch when it is called right after
        // startActivity, so this order matters.
        fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
