package com.easemob.redpacketsdk;

/**
 * Value callback: onSuccess(value) on success, onError(code, message) on failure.
 */
public interface ValueCallback<T> {
    void onSuccess(T value);

    void onError(String code, String message);
}
