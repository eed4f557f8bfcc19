/*
 * UI-thread completion step for AcceptAllThread. When at least one pending request was accepted,
 * it reloads and saves app data, refreshes the list and shows a success toast. The progress dialog
 * is dismissed either way.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;

class AcceptAllDoneRunnable implements Runnable {
    final AcceptAllThread task;

    AcceptAllDoneRunnable(AcceptAllThread task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.flagUnused) {
            task.activity.app.reload();
            task.activity.app.save();
            task.activity.adapter.notifyDataSetChanged();
            Toast.makeText(task.activity, task.activity.getResources().getString(R.string.do_suessful), 0).show();
        }
        task.dialog.dismiss();
    }
}
