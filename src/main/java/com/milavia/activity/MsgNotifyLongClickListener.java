/*
 * Long-click handler that asks for confirmation before deleting a notification message. It sets
 * the activity's loading flag, shows a ConfirmDialog and hands the item and position to
 * DeleteMsgDialogCallback.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.MsgNotifyList;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;

class MsgNotifyLongClickListener implements AdapterView.OnItemLongClickListener {
    final MsgNotifyActivity activity;

    MsgNotifyLongClickListener(MsgNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.loading = true;
        MsgNotifyList.Data.Info info = activity.msgList.get(position);
        ConfirmDialog dialog = new ConfirmDialog(activity, R.style.dialog,
                activity.getResources().getString(R.string.delect_chat_message_tv));
        dialog.setListener(new DeleteMsgDialogCallback(this, info, position));
        dialog.show();
        // Returning false does not consume the long press, so an item click can still follow; the
        // loading flag set above makes MsgNotifyItemClickListener skip it.
        return false;
    }
}
