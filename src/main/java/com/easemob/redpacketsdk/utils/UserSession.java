/*
 * Holds the signed-in user id in one process-wide instance; TokenModel sets it and PacketParser
 * compares senders against it. getHeaders pairs it with SessionManager's token for the auth
 * headers.
 */
package com.easemob.redpacketsdk.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in red-packet user; every request carries its id and token as headers.
 */
public class UserSession {
    private static UserSession instance;
    private String userId;

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // A null id is sent as an empty header value.
        headers.put("x-auth-user", userId == null ? "" : userId);
        // The map is built on every call, so it carries whatever token is current.
        headers.put("x-auth-token", SessionManager.getInstance().getToken());
        return headers;
    }
}
