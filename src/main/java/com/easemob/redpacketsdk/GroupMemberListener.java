package com.easemob.redpacketsdk;

import com.easemob.redpacketsdk.bean.RPUserBean;

import java.util.List;

/**
 * Supplies the members of a group to pick the receiver of an exclusive packet from.
 */
public interface GroupMemberListener {
    /**
     * The answer goes to callBack, possibly later; failures go through its onError.
     */
    void getGroupMembers(String groupId, ResultCallback<List<RPUserBean>> callBack);
}
