/*
 * Click listener that finishes the course list activity; it sets no result itself.
 */
package com.milavia.activity;

import android.view.View;

class CourseListCloseListener implements View.OnClickListener {
    final CourseListActivity activity;

    CourseListCloseListener(CourseListActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
