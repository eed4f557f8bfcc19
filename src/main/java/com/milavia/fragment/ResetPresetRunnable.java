/*
 * Restores the device's preset. It stops the bomb, clears the mode list highlight by passing -1,
 * then sends a fixed command string through the fragment's sendCommand.
 */
package com.milavia.fragment;

/*****
 * 重新发送预设值
 */
class ResetPresetRunnable implements Runnable {
    final HBMassageFragment fragment;

    ResetPresetRunnable(HBMassageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.stopBomb();
        fragment.modelAdapter.setSelectedPosition(-1);
        String cmd = "70FF70FF70FF0070FF70FF70FF25|70FF70FF70FF50070FF70FF70FF75|70FF70FF70FF100070FF70FF70FF125|70FF70FF70FF150070FF70FF70FF175|70FF70FF70FF200070FF70FF70FF225|";
        fragment.sendCommand(cmd);
    }
}
