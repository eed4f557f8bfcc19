package com.easemob.redpacketsdk;

/**
 * Value callback: a(value) on success, a(code, message) on failure.
 */
public interface i<T> {
    /**
     * One value argument means success, two strings mean failure, even when T is String.
     */
    void a(T value);

    void a(String code, String message);
}
