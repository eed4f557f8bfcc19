/*
 * Lets the app answer a group's member list later through a ResultCallback instead of returning
 * it.
 */
package com.easemob.redpacketsdk;

import com.easemob.redpacketsdk.bean.RPUserBean;

import java.util.List;

/**
 * Group-member provider set by the app through GroupMemberRegistry.
 */
public interface GroupMemberProvider {
    void getGroupMembers(String groupId, ResultCallback<List<RPUserBean>> callback);
}
