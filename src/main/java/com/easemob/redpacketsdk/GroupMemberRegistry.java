/*
 * Adapts the app's GroupMemberProvider to the GroupMemberListener kept by RequestQueueManager:
 * setting a provider registers the one shared registry there, and member requests are forwarded to
 * that provider.
 */
package com.easemob.redpacketsdk;

import com.easemob.redpacketsdk.bean.RPUserBean;

import java.util.List;

/**
 * Holds the app's group-member provider and lends it to the send screens as a GroupMemberListener.
 */
public class GroupMemberRegistry implements GroupMemberListener {
    private static GroupMemberRegistry instance;
    private GroupMemberProvider provider;

    public static synchronized GroupMemberRegistry getInstance() {
        if (instance == null) {
            instance = new GroupMemberRegistry();
        }
        return instance;
    }

    public void setGroupMemberProvider(GroupMemberProvider provider) {
        this.provider = provider;
        RequestQueueManager.getInstance().setGroupMemberListener(this);
    }

    @Override
    public void getGroupMembers(String groupId, ResultCallback<List<RPUserBean>> callBack) {
        // Uses the provider set last, so setGroupMemberProvider must have run before any screen
        // asks for members.
        provider.getGroupMembers(groupId, callBack);
    }
}
