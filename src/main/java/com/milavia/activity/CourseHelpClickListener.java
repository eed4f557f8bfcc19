/*
 * Click listener that opens CourseHelpActivity on top of the course list, leaving the list
 * activity open beneath it.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;

class CourseHelpClickListener implements View.OnClickListener {
    final CourseListActivity activity;

    CourseHelpClickListener(CourseListActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CourseHelpActivity.class);
        activity.startActivity(intent);
    }
}
