/*
 * Holds the red-packet token and the server's session settings in one lazily created, process-wide
 * instance. TokenModel writes the token, and UserSession reads it for request headers. setConfig
 * replaces all the settings at once. Until it is called, the defaults apply: maximum "200",
 * minimum "0.01", 100 packets, no greetings and empty background URLs.
 */
package com.easemob.redpacketsdk.utils;

/**
 * Token and server settings of the red-packet session (limits, greetings, backgrounds, the bound
 * Alipay account name).
 */
public class SessionManager {
    private static SessionManager instance;
    /**
     * Empty until a token reply is stored, so headers carry "" before sign-in.
     */
    private String token = "";
    private String userInfo = "";
    /**
     * The money limits are held as strings.
     */
    private String maxMoney = "200";
    private String minMoney = "0.01";
    private int maxPacketCount = 100;
    private String[] greetings = new String[0];
    private String backgroundUrl = "";
    private String openPacketBgUrl = "";

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** The user info is the name of the bound Alipay account. */
    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getAliUserName() {
        return userInfo;
    }

    public void setConfig(String maxMoney, String minMoney, int maxPacketCount, String[] greetings,
                          String backgroundUrl, String openPacketBgUrl) {
        this.maxMoney = maxMoney;
        this.minMoney = minMoney;
        this.maxPacketCount = maxPacketCount;
        // The array itself is kept, so getGreetings returns the same array the caller passed in.
        this.greetings = greetings;
        this.backgroundUrl = backgroundUrl;
        this.openPacketBgUrl = openPacketBgUrl;
    }

    public String getMaxMoney() {
        return maxMoney;
    }

    public String getMinMoney() {
        return minMoney;
    }

    public int getMaxPacketCount() {
        return maxPacketCount;
    }

    public String[] getGreetings() {
        return greetings;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getOpenPacketBgUrl() {
        return openPacketBgUrl;
    }
}
