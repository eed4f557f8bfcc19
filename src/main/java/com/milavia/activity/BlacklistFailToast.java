/*
 * Runnable that RemoveBlacklistThread posts to the UI thread to show a long toast with the
 * blacklist-failure string, reaching the activity through three parent links.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;

class BlacklistFailToast implements Runnable{
    final RemoveBlacklistThread parent;
    BlacklistFailToast(RemoveBlacklistThread parent){
        this.parent = parent;
    }
    @Override
    public void run() {
        Toast.makeText(parent.parent.parent.activity, parent.parent.parent.activity.getString(R.string.chat_blackname_fail), Toast.LENGTH_LONG).show();
    }
}
