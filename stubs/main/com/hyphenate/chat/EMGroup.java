package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the IM SDK's group (com.hyphenate.chat.EMGroup). */
public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String owner;
    private final List<String> admins;
    private final List<String> members;

    /** A group as the server would describe it; a test hands it to EMGroupManager.deliverGroup. */
    public EMGroup(String groupId, String groupName, String owner, List<String> admins, List<String> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.admins = admins;
        this.members = members;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    public int getMemberCount() {
        return members.size();
    }

    /** A copy: callers add the owner and admins to it. */
    public List<String> getMembers() {
        return new ArrayList<String>(members);
    }

    public List<String> getAdminList() {
        return new ArrayList<String>(admins);
    }
}
