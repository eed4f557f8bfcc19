/*
 * Runs a message on the activity by its what code: 3 reloads the modes, and 4 passes data to
 * updateFanCtrlForm only when its first byte is 2; other codes do nothing.
 */
package com.milavia.activity;

class MessageDispatchTask implements Runnable {
    final CustomListActivity activity;
    final int what;
    final byte[] data;

    MessageDispatchTask(CustomListActivity parent, int w, byte[] d) {
        activity = parent;
        what = w;
        data = d;
    }

    @Override
    public void run() {
        switch (what) {
            case 3:
                activity.refreshModes();
                break;
            case 4:
                if (data[0] == 2) {
                    activity.updateFanCtrlForm(data);
                }
                break;
        }
    }
}
