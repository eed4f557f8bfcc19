/*
 * Shows the dialog asking whether to accept the partner's commands. It passes the partner's sex
 * from PlayMusicApplication and the local user's sex as a string.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.PlayMusicApplication;

class ShowAgreeDialogTask implements Runnable {
    final CallMessageListener outer;

    ShowAgreeDialogTask(CallMessageListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.activity.showRemoteRequestDialog(PlayMusicApplication.remoteSex, this.outer.activity.userConfig.getSex() + "");
    }
}
