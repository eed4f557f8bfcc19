package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IM SDK's group manager (com.hyphenate.chat.EMGroupManager): the groups this
 * device knows of, which reach it only through {@link #deliverGroup(EMGroup)}.
 */
public class EMGroupManager {
    private final Map<String, EMGroup> groups = new HashMap<String, EMGroup>();

    EMGroupManager() {
    }

    /** What a test calls to play the server telling this device about a group. */
    public void deliverGroup(EMGroup group) {
        groups.put(group.getGroupId(), group);
    }

    public EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /**
     * Reads delivered groups only; the SDK asks the server instead.
     */
    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException("no group " + groupId);
        }
        return group;
    }

    /** The members already came with the group. */
    public void fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        getGroupFromServer(groupId);
    }

    /** Groups are kept in memory only, so there is nothing to load. */
    public void loadAllGroups() {
    }
}
