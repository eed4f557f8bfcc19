/*
 * UI-thread step that runs after AcceptAllThread hits a HyphenateException. It refreshes app data
 * and the list only if some requests were already accepted, shows no toast, and dismisses the
 * progress dialog.
 */
package com.milavia.activity;

class AcceptAllFailedRunnable implements Runnable {
    final AcceptAllThread task;

    AcceptAllFailedRunnable(AcceptAllThread task) {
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
