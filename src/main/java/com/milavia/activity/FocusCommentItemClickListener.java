/*
 * Item-click listener for the comment list in FocusCommentListActivity. Its onItemClick body is
 * empty, so tapping a row starts nothing.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

class FocusCommentItemClickListener implements AdapterView.OnItemClickListener {
    final FocusCommentListActivity activity;
    FocusCommentItemClickListener(FocusCommentListActivity activity1) { activity = activity1; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) { }
}
