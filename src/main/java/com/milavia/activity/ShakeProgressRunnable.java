/*
 * Applies one device event to the shake screen. Action 1 sets the power bar to value. Action 3
 * empties the bar, shows the unconnected image and opens the music dialog. Action 4 logs the data
 * and passes it to parseGyroData when its first byte is 2. Other actions are ignored.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

import java.util.Arrays;

class ShakeProgressRunnable implements Runnable {

    final ShakeActivity activity;
    final int action;
    final int value;
    final byte[] data;

    ShakeProgressRunnable(ShakeActivity shakeActivity, int i, int i2, byte[] bArr) {
        this.activity = shakeActivity;
        this.action = i;
        this.value = i2;
        this.data = bArr;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 1:
                this.activity.powerBar.setProgress(this.value);
                return;
            case 3:
                this.activity.powerBar.setProgress(0);
                this.activity.powerBar.setBackgroundResource(R.mipmap.unconnect_power);
                this.activity.showMusicDialog();
                return;
            case 4:
                FileLogger.logError("ShakeActivity", "转方向返回数据" + Arrays.toString(this.data));
                // For action 4, data must be non-null and non-empty, since its first byte is read
                // directly.
                if (this.data[0] == 2) {
                    this.activity.parseGyroData(this.data);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
