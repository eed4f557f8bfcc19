/*
 * Queues error logs in memory and sends them through LogModel when flushErrorLogs is called.
 * createErrorLog stamps each message with the last recorded request time. reportError and
 * flushErrorLogs share the queue under the instance lock.
 */
package com.easemob.redpacketsdk.utils;

import com.easemob.redpacketsdk.bean.ErrorLogBean;
import com.easemob.redpacketsdk.model.impl.LogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors of failed requests and sends them to the server once init succeeds.
 */
public class LogManager {
    private static LogManager instance;
    /**
     * Touched only inside the synchronized reportError and flushErrorLogs.
     */
    private final List<ErrorLogBean> errorLogs = new ArrayList<>();
    private long lastRequestTime;

    public static synchronized LogManager getInstance() {
        if (instance == null) {
            instance = new LogManager();
        }
        return instance;
    }

    public void recordRequestTime(long time) {
        lastRequestTime = time;
    }

    public ErrorLogBean createErrorLog(String event, String url, String time, String message, String userId) {
        ErrorLogBean bean = new ErrorLogBean();
        bean.event = event;
        bean.url = url;
        bean.time = time;
        // For example, "timeout" with a recorded time of 1000 becomes "timeout (request 1000)";
        // before any time is recorded the number is 0.
        bean.message = message + " (request " + lastRequestTime + ")";
        bean.userId = userId;
        return bean;
    }

    public synchronized void reportError(ErrorLogBean bean) {
        errorLogs.add(bean);
    }

    public synchronized void flushErrorLogs() {
        for (ErrorLogBean bean : errorLogs) {
            // One new LogModel per queued log; the queue is cleared after every send call has
            // returned.
            new LogModel().send(bean);
        }
        errorLogs.clear();
    }
}
