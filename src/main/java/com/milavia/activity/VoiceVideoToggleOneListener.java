/*
 * Reacts to the confirm dialog for the video switch. Only button 2 does anything: it flips
 * VoiceVideoSetActivity's videoEnabled between 1 and 0, updates the switch image to match and
 * uploads the user info.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;

/**
 * 视频开关点击监听事件
 */
class VoiceVideoToggleOneListener implements ConfirmDialog.ConfirmDialogListener {
    
    final VoiceVideoSetActivity activity;
    
    VoiceVideoToggleOneListener(VoiceVideoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogButton(int which) {
        switch (which) {
            case 2: {
                // Any value other than 1 counts as off, so it becomes 1.
                if (activity.videoEnabled == 1) {
                    activity.videoEnabled = 0;
                    activity.videoSwitch.setImageResource(R.mipmap.onswitch_bg_off);
                } else {
                    activity.videoEnabled = 1;
                    activity.videoSwitch.setImageResource(R.mipmap.onswitch_bg_on);
                }
                activity.uploadUserInfo();
                break;
            }
        }        
    }

}
