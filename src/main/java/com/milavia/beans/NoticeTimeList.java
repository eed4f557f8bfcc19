package com.milavia.beans;

import java.util.List;

/**
 * Reply of the notice settings: the tip text and the timeouts (seconds).
 */
public class NoticeTimeList {
    private int retCode;
    private Data data2;

    public int getRetCode() {
        return retCode;
    }

    public Data getData2() {
        return data2;
    }

    public static class Data {
        private String tips;
        /**
         * Unboxing a null entry of timeouts into an int throws, so check entries before use.
         */
        private List<Integer> timeouts;

        public String getTips() {
            return tips;
        }

        public List<Integer> getTimeouts() {
            return timeouts;
        }
    }
}
