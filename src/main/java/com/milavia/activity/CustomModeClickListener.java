/*
 * Handles taps on a custom mode row. In normal mode it opens DrawModelActivity for that mode. In
 * delete mode it first asks for confirmation, naming the mode, and DeleteModeConfirmListener
 * carries out the removal.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.adapter.ModeListAdapter;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.db.CustomModeType;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

class CustomModeClickListener implements ModeListAdapter.ModeClickListener {
    final CustomListActivity activity;

    CustomModeClickListener(CustomListActivity p) {
        activity = p;
    }

    @Override
    public void onClick(int position, boolean isDelMode) {
        final CustomModeType bean = activity.modes.get(position);
        FileLogger.logInfo("CustomListActivity", "robin...delClick()...bean=" + bean.toString());
        if (!isDelMode) {
            Intent intent = new Intent(activity, DrawModelActivity.class);
            // type 1 goes along with the mode itself as the bean extra, which requires
            // CustomModeType to be Serializable or Parcelable.
            intent.putExtra("type", 1);
            intent.putExtra("bean", bean);
            activity.startActivity(intent);
        } else {
            // The prompt puts the mode name in quotes between two resource strings.
            ConfirmDialog dialog = new ConfirmDialog(
                    activity,
                    R.style.dialog,
                    activity.getResources().getString(R.string.custom_mode_prompt1)
                    + "\"" + bean.getModeName() + "\""
                    + activity.getResources().getString(R.string.custom_mode_prompt2));
            dialog.setListener(new DeleteModeConfirmListener(this, bean));
            dialog.show();
        }
    }
}
