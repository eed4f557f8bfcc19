package com.easemob.redpacketsdk.model.impl;

/**
 * Where the models send their requests; the system property milavia.redpacket.base points them at
 * another red-packet server.
 */
final class RedPacketUrls {
    static final String BASE_URL = "https://redpacket.example";

    static String get(String path) {
        return System.getProperty("milavia.redpacket.base", BASE_URL) + path;
    }
}
