/*
 * Runs on the UI thread after a successful blacklist call: dismisses the progress dialog held by
 * the originating task and shows the success toast.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;

class BlacklistSuccessRunnable implements Runnable {
    final AddBlacklistTask task;
    BlacklistSuccessRunnable(AddBlacklistTask t) {
        task = t;
    }

    @Override
    public void run() {
        task.dialog.dismiss();
        Toast.makeText(task.activity.getApplicationContext(),
                R.string.Move_into_blacklist_success, Toast.LENGTH_SHORT).show();
    }
}
