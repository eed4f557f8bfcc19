/*
 * Runs one received event for VideoCallActivity: code 3 shows the device-disconnect dialog, code 4
 * with a first byte of 2 saves a zero record, and other codes do nothing.
 */
package com.milavia.activity;

class DataReceiveRunnable implements Runnable {
    final VideoCallActivity activity;
    final byte[] data;
    final int what;

    DataReceiveRunnable(VideoCallActivity activity, int what, byte[] data) {
        this.activity = activity;
        this.what = what;
        this.data = data;
    }

    @Override
    public void run() {
        switch (this.what) {
            case 3:
                this.activity.showDeviceDisconnectDialog();
                break;
            case 4:
                // data must hold at least one byte when what is 4.
                if (this.data[0] == 2) {
                    this.activity.saveZeroRecord(this.data);
                }
        }

    }
}
