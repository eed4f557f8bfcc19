/*
 * Click listener that closes the course help screen by finishing its activity.
 */
package com.milavia.activity;

import android.view.View;

class CourseHelpCloseListener implements View.OnClickListener {
    final CourseHelpActivity activity;

    CourseHelpCloseListener(CourseHelpActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
