/*
 * Gives the red packet SDK the members of a group it asks about, built from the locally held group
 * object. Ordinary members, the owner and the admins each become a user bean with a nickname and
 * an avatar, and the signed-in user is left out.
 */
package com.easemob.redpacket.sender;

import android.text.TextUtils;

import com.easemob.redpacketsdk.GroupMemberListener;
import com.easemob.redpacketsdk.ResultCallback;
import com.easemob.redpacketsdk.bean.RPUserBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

final class GroupMemberLoader implements GroupMemberListener {

    GroupMemberLoader() {
    }

    @Override
    public void getGroupMembers(String groupId, ResultCallback<List<RPUserBean>> callBack) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        List<String> allMemberNames = group.getMembers();
        // The owner and the admins are appended to the member list so the SDK is offered them too.
        allMemberNames.add(group.getOwner());
        allMemberNames.addAll(group.getAdminList());
        List<RPUserBean> groupMembers = new ArrayList<RPUserBean>();
        for (int i = 0; i < allMemberNames.size(); i++) {
            RPUserBean member = new RPUserBean();
            member.userId = allMemberNames.get(i);
            // The current user is skipped, so the caller never appears in the result.
            if (!member.userId.equals(EMClient.getInstance().getCurrentUser())) {
                EaseUser userInfo = EaseUserUtils.getUserInfo(member.userId);
                // A missing avatar becomes the literal "none". The nickname falls back from nick
                // to username, and to the bare id when no profile is cached.
                if (userInfo != null) {
                    member.avatarUrl = TextUtils.isEmpty(userInfo.getAvatar()) ? "none" : userInfo.getAvatar();
                    member.nickname = TextUtils.isEmpty(userInfo.getNick()) ? userInfo.getUsername() : userInfo.getNick();
                } else {
                    member.nickname = member.userId;
                    member.avatarUrl = "none";
                }
                groupMembers.add(member);
            }
        }
        callBack.onSuccess(groupMembers);
    }
}
