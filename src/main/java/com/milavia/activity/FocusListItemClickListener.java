/*
 * Opens FocusDetailActivity for the tapped row of FocusActivity's new-dynamic list, passing the
 * DynamicBean at that position as the "bean" extra.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.DynamicList;

class FocusListItemClickListener implements AdapterView.OnItemClickListener {
    final FocusActivity activity;
    FocusListItemClickListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // actionFlag is shared with the my-focus list listener; whichever list is tapped next
        // consumes and clears it.
        if (activity.actionFlag) {
            activity.actionFlag = false;
            return;
        }
        DynamicList.Data.DynamicBean bean = (DynamicList.Data.DynamicBean) activity.newDynamicItems.get(position);
        Intent intent = new Intent(activity, FocusDetailActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }
}
