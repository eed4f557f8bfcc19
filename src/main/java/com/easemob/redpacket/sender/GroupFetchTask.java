/*
 * Background job that asks the server for one group and then for its members. This class keeps
 * neither result, and a server error is only printed.
 */
package com.easemob.redpacket.sender;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;

final class GroupFetchTask implements Runnable {
    final String tag;

    GroupFetchTask(String tag) {
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(this.tag);
            // Empty cursor, with the member count just fetched used as the page size.
            EMClient.getInstance().groupManager().fetchGroupMembers(this.tag, "", group.getMemberCount());
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

}
