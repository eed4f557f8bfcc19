package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

/**
 * Stands in for the Alipay SDK's second pay task (name as the app calls it): a(..) pays and
 * answers the result map, with the status b holds ("6001" cancelled unless a test set another).
 */
public class a_2 {
    public a_2(Activity activity) {
    }

    public Map<String, String> a(String orderInfo, boolean showLoading) {
        return b.result();
    }
}
