/*
 * Finishes WorkoutListActivity on any click on the view it is attached to.
 */
package com.milavia.activity;

import android.view.View;

/**
 * 点击关闭窗口
 */
class WorkoutListCloseListener implements View.OnClickListener {
    
    final WorkoutListActivity activity;
    
    WorkoutListCloseListener(WorkoutListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
