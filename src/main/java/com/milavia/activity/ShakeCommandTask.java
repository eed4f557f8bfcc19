/*
 * Runnable that acts on a device message by its type. Type 3 shows the disconnect confirm, and
 * type 4 saves a record when the first byte is 2. Other types do nothing.
 */
package com.milavia.activity;

class ShakeCommandTask implements Runnable {
    final VoiceCallActivity activity;
    final int MSG_TYPE;
    final byte[] value;

    ShakeCommandTask(VoiceCallActivity activity, int MSG_TYPE, byte[] value) {
        this.activity = activity;
        this.MSG_TYPE = MSG_TYPE;
        this.value = value;
    }

    @Override
    public void run() {
        switch (MSG_TYPE) {
            case 3:
                activity.showDisconnectConfirm();
                break;
            case 4:
                // For type 4, value must hold at least one byte.
                if (value[0] == 2) {
                    activity.saveRecordFromBytes(value);
                }
                break;
        }
    }
}
