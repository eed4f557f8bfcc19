/*
 * Sends a Hyphenate contact request for the given username on its own thread. The request message
 * is the current user's nickname followed by the Add_a_friend string, and a HyphenateException is
 * only printed.
 */
package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class AddContactThread2 extends Thread {

    final SearchFriendsActivity activity;
    final String username;

    AddContactThread2(SearchFriendsActivity searchFriendsActivity, String str) {
        this.activity = searchFriendsActivity;
        this.username = str;
    }

    @Override
    public void run() {
        try {
            EMClient.getInstance().contactManager().addContact(this.username, this.activity.userInfo.getNickname() + this.activity.getResources().getString(R.string.Add_a_friend));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
