/*
 * Copies a config reply's money limits, greeting list and background URLs into the SessionManager
 * singleton.
 */
package com.easemob.redpacketsdk.model.impl;

import com.easemob.redpacketsdk.utils.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores the session settings of a config reply.
 */
final class ConfigReader {
    static void read(JSONObject data) {
        JSONArray array = data.optJSONArray("greetings");
        // A missing greetings array gives an empty array, not null.
        String[] greetings = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < greetings.length; i++) {
            greetings[i] = array.optString(i);
        }
        // Absent keys fall back to 200, 0.01 and 100, and the URLs to empty strings.
        SessionManager.getInstance().setConfig(data.optString("max_money", "200"), data.optString("min_money", "0.01"),
                data.optInt("max_count", 100), greetings, data.optString("bg_url"), data.optString("open_bg_url"));
    }
}
