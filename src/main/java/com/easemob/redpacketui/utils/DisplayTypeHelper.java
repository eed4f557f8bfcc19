package com.easemob.redpacketui.utils;

/**
 * Number of pages (of 12) the receivers of a packet fill.
 */
public class DisplayTypeHelper {
    private static DisplayTypeHelper instance;

    public static synchronized DisplayTypeHelper getInstance() {
        if (instance == null) {
            instance = new DisplayTypeHelper();
        }
        return instance;
    }

    /**
     * Rounds up: 0 gives 0, 1 to 12 give 1, 13 gives 2.
     */
    public int getDisplayType(int count) {
        return (count + 11) / 12;
    }
}
