/*
 * UI-thread step that runs after DeclineAllThread hits a HyphenateException. It refreshes app data
 * and the list only if some requests were already declined, and dismisses the progress dialog.
 */
package com.milavia.activity;

class DeclineAllFailedRunnable implements Runnable {
    final DeclineAllThread task;

    DeclineAllFailedRunnable(DeclineAllThread task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.flagUnused) {
            task.activity.app.reload();
            task.activity.app.save();
            task.activity.adapter.notifyDataSetChanged();
        }
        task.dialog.dismiss();
    }
}
