/*
 * Handles taps on the video call's mode list. The bean at the tapped position either opens the
 * model list, or supplies a command and its name. The name is shown in messageText, and both are
 * sent with ChatSender.sendMode along with the user's name, id, account, head url and level from
 * userConfig.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.SendModeBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.ChatSender;

import java.util.Random;

class ModeItemClickListener implements AdapterView.OnItemClickListener {

    ModeItemClickListener(VideoCallActivity videocallactivity) {
        activity = videocallactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        SendModeBean sendmodebean = (SendModeBean) activity.sendModes.get(i);
        String s1 = sendmodebean.getCmd();
        String s2 = sendmodebean.getCmdName();
        // Index 10 opens ModelListActivity with from set to 1 and the motor count, under request
        // code 3, and sends nothing.
        if (sendmodebean.getIndex() == 10) {
            Intent intent2 = new Intent(activity, ModelListActivity.class);
            intent2.putExtra("from", 1);
            intent2.putExtra("motor_num", activity.userConfig.getMotorNum());
            activity.startActivityForResult(intent2, 3);
            activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
        } else {
            if (sendmodebean.getIndex() == 11) {
                // Index 11 swaps in the command and name of a random entry of classThreeModes.
                // That list must not be empty, since Random.nextInt throws
                // IllegalArgumentException for a bound of 0.
                Random random = new Random();
                int j = activity.classThreeModes.size();
                int i2 = random.nextInt(j);
                s1 = ((SendModeBean) activity.classThreeModes.get(i2)).getCmd();
                s2 = ((SendModeBean) activity.classThreeModes.get(i2)).getCmdName();
            }
            activity.messageText.setText((new StringBuilder()).append(activity.getString(R.string.mode_msg)).append(s2).append(" ").append(activity.getString(R.string.send_mode_end)).toString());
            String s = activity.userConfig.getUserName();
            String s4 = (new StringBuilder()).append(activity.userConfig.getUserId()).append("").toString();
            String s5 = activity.userConfig.getHeadUrl();
            String s6 = (new StringBuilder()).append(activity.userConfig.getUserLevel()).append("").toString();
            String s7 = activity.userConfig.getAccount();
            ChatSender.sendMode(activity.toChatUsername, s2, s1, s, s4, s7, s5, s6);
        }
    }

    final VideoCallActivity activity;
}
