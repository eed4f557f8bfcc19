package com.easemob.redpacketui.utils;

/**
 * Index of the last page (of 12) of a record list.
 */
public class RecordIndexHelper {
    private static RecordIndexHelper instance;

    public static synchronized RecordIndexHelper getInstance() {
        if (instance == null) {
            instance = new RecordIndexHelper();
        }
        return instance;
    }

    /**
     * Rounds up: 12 records give 1, 25 give 3, 0 gives 0.
     */
    public int getLatestIndex(int count) {
        return (count + 11) / 12;
    }
}
