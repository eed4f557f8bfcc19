package com.easemob.redpacketsdk;

/**
 * Told whether the token is ready: a() ready, a(code, message) failed; b() when the token request
 * starts.
 */
public interface h {
    void a();

    /**
     * Marks the start; a() or a(code, message) ends it.
     */
    void b();

    void a(String code, String message);
}
