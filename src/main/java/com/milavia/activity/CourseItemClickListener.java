/*
 * Returns the tapped course to the caller: it copies the course's title, time and method into a
 * result intent with result code 9, then finishes the list.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.bean.CourseInfo;

class CourseItemClickListener implements AdapterView.OnItemClickListener {
    final CourseListActivity activity;

    CourseItemClickListener(CourseListActivity parent) {
        activity = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, HBMainActivity.class);
        // position indexes activity.courses directly, so that list must be in the same order as
        // the adapter's rows.
        CourseInfo item = activity.courses.get(position);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("time", item.getTime());
        intent.putExtra("method", item.getMethod());
        activity.setResult(9, intent);
        activity.finish();
    }
}
