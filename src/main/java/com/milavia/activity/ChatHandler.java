/*
 * Handler that turns result codes from the chat's worker threads into UI and database updates on
 * the handler's own looper thread. Codes 1 and 2 come from AddFriendAgreeThread, and codes 3 and 4
 * come from AddFriendIgnoreThread. Code 5 reloads the notice. For an accepted or ignored request,
 * it stores the new state on the FriendApplyBean rows for this user and peer. It then hides the
 * add-friend bar and refreshes the app-wide friend list. Unknown codes are logged and otherwise
 * ignored.
 */
package com.milavia.activity;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.milavia.db.FriendApplyBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

import org.litepal.crud.DataSupport;

class ChatHandler extends Handler{
    final ChatActivity activity;
    ChatHandler(ChatActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        FileLogger.logInfo("ChatActivity", "morgan...handleMessage()...what=" + msg.what);
        switch (msg.what){
            // Accepted: state 1 marks the request as agreed, and onFriendAccepted is called last,
            // after the list refresh and reload.
            case 1:
                String fid = (String)msg.obj;
                ContentValues values = new ContentValues();
                values.put("state", Integer.valueOf(1));
                // updateAll touches every row matching both the session uid and the friend id, so
                // duplicate applications from the same peer all change together.
                DataSupport.updateAll(FriendApplyBean.class, values, "userId=? and fid=?", activity.session.getUid(), fid);
                Toast.makeText(activity, activity.getResources().getString(R.string.Has_agreed_to), Toast.LENGTH_SHORT).show();
                activity.addFriendFrame.setVisibility(View.GONE);
                activity.app.refreshFriendList();
                activity.app.reload();
                activity.onFriendAccepted(fid);
                break;
            // Failure codes 2 and 4 leave the database and the add-friend bar as they are, so the
            // user can try again.
            case 2:
                Toast.makeText(activity, activity.getResources().getString(R.string.agree_ed_fail), Toast.LENGTH_SHORT).show();
                break;
            // Ignored: state 2 marks the request as declined, and the same bar hiding and list
            // refresh follow as for an accept.
            case 3:
                fid = (String)msg.obj;
                Toast.makeText(activity, activity.getResources().getString(R.string.ignore_ed), Toast.LENGTH_SHORT).show();
                values = new ContentValues();
                values.put("state", Integer.valueOf(2));
                DataSupport.updateAll(FriendApplyBean.class,values,"userId=? and fid=?",activity.session.getUid(),fid);
                activity.addFriendFrame.setVisibility(View.GONE);
                activity.app.refreshFriendList();
                activity.app.reload();
                break;
            case 4:
                Toast.makeText(activity, activity.getResources().getString(R.string.ignore_ed_fail), Toast.LENGTH_SHORT).show();
                break;
            // Code 5 carries no payload and only triggers loadNotice.
            case 5:
                activity.loadNotice();
                break;
        }
    }
}
