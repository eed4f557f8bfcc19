/*
 * Handles taps in the VoiceCallActivity's send-mode list. Index 10 opens ModelListActivity for a
 * result and stops there. Index 11 swaps in a randomly chosen entry from group35Modes, and any
 * other entry is used as is. The chosen mode name is shown in msgText. The mode and the current
 * user's details are then reported through SendModeReporter for chatUsername.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.SendModeBean;
import com.milavia.hackbuteer.R;

import java.util.Random;

/**
  * 发送摇动模式列表点击事件
  */
class VoiceCallModeClickListener implements AdapterView.OnItemClickListener {

    final VoiceCallActivity activity;

    VoiceCallModeClickListener(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SendModeBean bean = activity.modeList.get(position);
        String cmd = bean.getCmd();
        String cmdName = bean.getCmdName();
        if(bean.getIndex() == 10){
            //进入自定义模式列表
            Intent intent = new Intent(activity, ModelListActivity.class);
            intent.putExtra("from", 1);
            intent.putExtra("motor_num", activity.defaultInterval);
            activity.startActivityForResult(intent, 3);
            activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
            // Returns early so the message and the report below are skipped for this entry.
            return;
        }else if (bean.getIndex() == 11) {
            // 随机模式
            Random random = new Random();
            // nextInt needs a positive bound, so group35Modes must not be empty; with 5 modes an
            // index from 0 to 4 is picked.
            int randomIndex = random.nextInt((activity.group35Modes.size()));
            SendModeBean group35Mode = activity.group35Modes.get(randomIndex);
            cmd = group35Mode.getCmd();
            cmdName = group35Mode.getCmdName();
        }
        activity.msgText.setText(activity.getString(R.string.mode_msg) + cmdName + " " + activity.getString(R.string.send_mode_end));
        // 上报摇动
        String uid = activity.userInfo.getUid();
        // The numeric motor number and gender are turned into strings by concatenating them with
        // an empty string.
        String motorNum = activity.userInfo.getMotorNum() + "";
        String nickname = activity.userInfo.getNickname();
        String gender = activity.userInfo.getGender() + "";
        String deviceName = activity.userInfo.getDeviceName();
        com.milavia.utils.SendModeReporter.report(activity.chatUsername, cmdName, cmd, uid, motorNum, deviceName, nickname, gender);

    }

}
