package com.milavia.activity;

import android.util.Log;

import com.milavia.hackbuteer.PlayMusicApplication;

/**
 * Shows the link request dialog with the sex values of both sides and the avatar.
 */
class OtherSexTask implements Runnable {

    final CmdMessageListener parent;

    OtherSexTask(CmdMessageListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Logs the peer's sex next to the local user's sex.
        Log.e("远程语音性别", "======Othersex=====" + PlayMusicApplication.sexValue + "============" + parent.activity.userInfo.getSex());
        parent.activity.showLinkDialog(PlayMusicApplication.sexValue, parent.activity.userInfo.getSex() + "", parent.activity.avatarUrl);
    }
}
