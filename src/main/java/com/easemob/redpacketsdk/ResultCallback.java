package com.easemob.redpacketsdk;

/**
 * Result of one asynchronous SDK call.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    /**
     * The code is a string here, unlike the int codes some list views take.
     */
    void onError(String code, String message);
}
