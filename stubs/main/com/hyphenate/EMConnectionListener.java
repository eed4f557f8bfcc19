package com.hyphenate;

/** Stand-in for the IM SDK's connection listener (com.hyphenate.EMConnectionListener). */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
