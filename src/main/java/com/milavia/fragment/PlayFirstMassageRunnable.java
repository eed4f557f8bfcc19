package com.milavia.fragment;

import com.milavia.db.ModeTwelveType;
import com.milavia.utils.FileLogger;

/**
 * Sends the command of the first mode the controller plays, off the caller's thread.
 */
class PlayFirstMassageRunnable extends Thread {
    final HBMassageFragment fragment;
    final ModeTwelveType mode;

    PlayFirstMassageRunnable(HBMassageFragment fragment, ModeTwelveType mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    /**
     * This runs on a new thread only when started with start(); calling run() directly sends the
     * command on the caller's thread.
     */
    @Override
    public void run() {
        FileLogger.logInfo("HBMassageFragment", "dalen...playFirstMassage()...mode=" + mode.getModeName());
        fragment.sendCommand(mode.getModeCmd());
    }
}
