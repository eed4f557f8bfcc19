/*
 * Runnable that RedPacketUtils starts on its own thread: it reloads one group from the chat
 * server, then fetches that many members using the server's member count; server errors are only
 * printed.
 */
package com.milavia.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;

final class GroupMemberFetcher implements Runnable {
	final String groupId;

	GroupMemberFetcher(String groupId) {
		this.groupId = groupId;
	}

	@Override
	public void run() {
		try {
			EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
			EMClient.getInstance().groupManager().fetchGroupMembers(groupId, "", group.getMemberCount());
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
	}  
}
