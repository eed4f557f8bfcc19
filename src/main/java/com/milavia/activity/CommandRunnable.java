/*
 * Runs a command on the activity by type: type 3 shows the second connect dialog, type 4 plays the
 * index-2 mode only when data[0] is 2, and any other type does nothing.
 */
package com.milavia.activity;

class CommandRunnable implements Runnable {
    final ChatActivity activity;
    final int type;
    final byte[] data;
    CommandRunnable(ChatActivity act, int t, byte[] d) {
        activity = act;
        type = t;
        data = d;
    }

    @Override
    public void run() {
        switch(type) {
        case 3:
            activity.showConnectDialog2();
            break;
        case 4:
            if(data[0] == 2)
                activity.playModeForIndex2(data);
            break;
        }
    }
}
