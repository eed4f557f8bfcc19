/*
 * Supplies the red-packet SDK with a group's members as RPUserBean entries built from the locally
 * cached group. The owner and the admins are added to the member list, and the current user is
 * left out. Each entry takes its nickname and avatar from local user info, falling back to the
 * user id and the literal "none". The callback is called synchronously with the result.
 */
package com.milavia.utils;

import android.text.TextUtils;

import com.easemob.redpacketsdk.bean.RPUserBean;
import com.easemob.redpacketsdk.GroupMemberProvider;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

final class RedPacketGroupMemberProvider implements GroupMemberProvider {

	@Override
	public void getGroupMembers(String groupId,
			com.easemob.redpacketsdk.ResultCallback<List<RPUserBean>> callback) {
		EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
		List<String> mumberList = group.getMembers();
		mumberList.add(group.getOwner());
		mumberList.addAll(group.getAdminList());
		List<RPUserBean> memberList = new ArrayList<>();
		for (int i = 0; i < mumberList.size(); ++i) {
			RPUserBean user = new RPUserBean();
			user.userId = mumberList.get(i);
			// Checked for every entry, so the current user never appears in the result, even if
			// listed more than once.
			if (user.userId.equals(EMClient.getInstance().getCurrentUser())) {
				continue;
			}
			EaseUser easeUser = EaseUserUtils.getUserInfo(user.userId);
			if (easeUser != null) {
				user.avatarUrl = TextUtils.isEmpty(easeUser.getAvatar()) ? "none" : easeUser.getAvatar();
				// Nickname falls back to username when empty; for example, nick "" and username
				// "u1" give "u1".
				user.nickname = TextUtils.isEmpty(easeUser.getNick()) ? easeUser.getUsername() : easeUser.getNick();
			} else {
				user.nickname = user.userId;
				user.avatarUrl = "none";
			}
			memberList.add(user);
		}
		callback.onSuccess(memberList);
	}
}
