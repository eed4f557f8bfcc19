package com.easemob.redpacketsdk;

/**
 * Outcome of getting the red-packet token ready.
 */
public interface RPCallback {
    void onSuccess();

    void onError(String code, String message);

    /**
     * A third outcome, separate from success and error.
     */
    void onCancel();
}
