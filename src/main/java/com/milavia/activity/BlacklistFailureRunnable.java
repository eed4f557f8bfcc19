/*
 * Runs on the UI thread after a failed blacklist call: dismisses the progress dialog held by the
 * originating task and shows the failure toast.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;

class BlacklistFailureRunnable implements Runnable {
    final AddBlacklistTask task;
    BlacklistFailureRunnable(AddBlacklistTask t) {
        task = t;
    }

    @Override
    public void run() {
        task.dialog.dismiss();
        Toast.makeText(task.activity.getApplicationContext(),
                R.string.Move_into_blacklist_failure, Toast.LENGTH_SHORT).show();
    }
}
