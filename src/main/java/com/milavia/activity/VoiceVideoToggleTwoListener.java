/*
 * Reacts to the confirm dialog for the audio switch. Only button 2 does anything: it flips
 * VoiceVideoSetActivity's audioEnabled between 1 and 0, updates the switch image to match and
 * uploads the user info.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;

/**
 * 语音开关点击监听事件
 */
class VoiceVideoToggleTwoListener implements ConfirmDialog.ConfirmDialogListener {
    
    final VoiceVideoSetActivity activity;
    
    VoiceVideoToggleTwoListener(VoiceVideoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogButton(int which) {
        switch (which) {
            case 2: {
                // Any value other than 1 counts as off, so it becomes 1.
                if (activity.audioEnabled == 1) {
                    activity.audioEnabled = 0;
                    activity.audioSwitch.setImageResource(R.mipmap.onswitch_bg_off);
                } else {
                    activity.audioEnabled = 1;
                    activity.audioSwitch.setImageResource(R.mipmap.onswitch_bg_on);
                }
                activity.uploadUserInfo();
                break;
            }
        }        
    }

}
