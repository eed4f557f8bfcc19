/*
 * On the confirm option (2), deletes the chosen custom mode from the local table by user, device
 * and mode id. It then removes the mode from the on-screen list, asks the activity to delete it by
 * its id_, and refreshes the adapter.
 */
package com.milavia.activity;

import com.milavia.db.CustomModeType;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.utils.FileLogger;

import org.litepal.crud.DataSupport;

class DeleteModeConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    final CustomModeClickListener parent;
    final CustomModeType type;

    DeleteModeConfirmListener(CustomModeClickListener p, CustomModeType t) {
        parent = p;
        type = t;
    }

    @Override
    public void onOption(int which) {
        if (which == 2) {
            int count = DataSupport
                    .deleteAll(CustomModeType.class,
                            "userId=? and deviceId=?  and modeId=?",
                            type.getUserId(),
                            type.getDeviceId(),
                            type.getModeId());
            FileLogger
                    .logInfo("CustomListActivity", "robin....delete..ret=" + count);
            // The in-memory list changes only when the local delete removed at least one row;
            // deleteMode and the adapter refresh run either way.
            if (count > 0) {
                parent.activity.modes.remove(type);
            }
            parent.activity.deleteMode(type.getId_());
            parent.activity.modeAdapter.notifyDataSetChanged();
        }
    }
}
