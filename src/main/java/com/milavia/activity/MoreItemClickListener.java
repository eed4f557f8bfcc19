/*
 * Dispatches taps on the chat's more-panel grid by position. Positions 0–2 pick an image, take a
 * photo or open the video grid, and each runs only if checkFriendRelation passes. Positions 3–7
 * run without that check: voice and video call tips, a blacklist confirm dialog, the report screen
 * and the red-packet sender. Each of these then collapses the panel through toggleMore(null).
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.milavia.utils.RedPacketUtils;

class MoreItemClickListener implements AdapterView.OnItemClickListener{
    final ChatActivity activity;
    MoreItemClickListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cases follow the order of the grid items, so reordering the grid means renumbering
        // these cases.
        switch (position){
            case 0:
                if(activity.checkFriendRelation()){
                    activity.pickImage();
                }
                break;
            case 1:
                if(activity.checkFriendRelation()){
                    activity.takePhoto();
                }
                break;
            case 2:
                if(activity.checkFriendRelation()){
                    Intent it = new Intent(activity, VideoGridActivity.class);
                    // Request code 23 is how the chat screen's result handling recognises the
                    // chosen video.
                    activity.startActivityForResult(it, 23);
                }
                break;
            case 3:
                // Positions 3 and 4 request the voice (0) and video (1) call tips, then close the panel.
                activity.requestFacetimeTips(0);
                activity.toggleMore(null);
                break;
            case 4:
                activity.requestFacetimeTips(1);
                activity.toggleMore(null);
                break;
            case 5:
                // 添加黑名单
                ConfirmDialog dialog1 = new ConfirmDialog(activity,R.style.dialog,activity.getResources().getString(R.string.chat_blackname_prompt));
                // BlacklistDialogListener acts only on option 2 of this dialog.
                dialog1.setListener(new BlacklistDialogListener(this));
                dialog1.show();
                activity.toggleMore(null);;
                break;
            case 6:
                // 举报
                Intent it = new Intent(activity, ReportActiviy.class);
                // The report screen receives the peer id under the key uid.
                it.putExtra("uid", activity.peerId);
                activity.startActivity(it);
                activity.toggleMore(null);
                break;
            case 7:
                // 红包
                RedPacketUtils.showRedPacketSend(activity, activity.chatType, activity.peerId, new RedPacketSendListener(activity));
                activity.toggleMore(null);
                break;
            // Positions outside 0–7 are ignored.
            default:break;
        }
    }
}
