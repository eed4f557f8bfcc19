package com.milavia.activity;

import java.util.TimerTask;

class PlayerPollTask extends TimerTask {
    final PlayMovieActivity activity;

    PlayerPollTask(PlayMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips while no visualizer exists, and sends only when at least one value comes back.
        if(activity.app.visualizer!=null){
            int[] power = activity.app.visualizer.getFormattedData(0x01, 1);
            if (power.length >= 1) {
                activity.sendVolume(power);
            }
        }  
    }
}
