/*
 * Timer task that reads formatted data from the app's visualizer on each tick and passes any
 * non-empty result to setMotorPower.
 */
package com.milavia.activity;

import java.util.TimerTask;

class VisualizerUpdateTask extends TimerTask {
    final MusicListActivity activity;

    VisualizerUpdateTask(MusicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int data[];
        // Without a visualizer, the tick does nothing.
        if (activity.app.visualizer != null) {
            data = activity.app.visualizer.getFormattedData(1, 1);
            if (data.length >= 1) {
                activity.setMotorPower(data);
            }
        }
    }
}
