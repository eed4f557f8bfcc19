package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Alipay SDK's pay task (names as the app calls them): a(..) pays and answers
 * the result string, b(..) authorizes and answers the result map. Nothing can be paid here, so
 * the status is "6001" (cancelled) unless a test has set another with setResultStatus.
 */
public class b {
    static String resultStatus = "6001";

    public b(Activity activity) {
    }

    /** For tests, e.g. "9000" for paid. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public String a(String orderInfo, boolean showLoading) {
        return "resultStatus={" + resultStatus + "};memo={};result={}";
    }

    public Map<String, String> b(String authInfo, boolean showLoading) {
        return result();
    }

    static Map<String, String> result() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("resultStatus", resultStatus);
        map.put("result", "");
        map.put("memo", "");
        return map;
    }
}
