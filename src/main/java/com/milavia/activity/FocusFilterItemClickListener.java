/*
 * Applies a choice from FocusActivity's popup to the feed item in selectedBean. It sends a status
 * code to the server, mirrors the change on the bean, and redraws both feeds.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

class FocusFilterItemClickListener implements AdapterView.OnItemClickListener {
    final FocusActivity activity;
    FocusFilterItemClickListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.popupWindow.dismiss();
        // The obscene flag is reset first, so only position 1 leaves it at 1.
        activity.selectedBean.setObscene(0);
        // Positions 0 to 3 send codes 1, 4, 3 and 2. Position 1 keeps local status 1 and sets
        // obscene instead, and any other position changes only the reset flag.
        switch (position) {
            case 0:
                activity.updateDynamicStatus(1);
                activity.selectedBean.setStatus(1);
                break;
            case 1:
                activity.updateDynamicStatus(4);
                activity.selectedBean.setStatus(1);
                activity.selectedBean.setObscene(1);
                break;
            case 2:
                activity.updateDynamicStatus(3);
                activity.selectedBean.setStatus(3);
                break;
            case 3:
                activity.updateDynamicStatus(2);
                activity.selectedBean.setStatus(2);
                break;
        }
        // Both adapters are notified because selectedBean may come from either feed.
        activity.newDynamicAdapter.notifyDataSetChanged();
        activity.myFocusAdapter.notifyDataSetChanged();
    }
}
