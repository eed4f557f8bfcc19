/*
 * Fills the pay screen from the exchange list reply: the dialog closes on any reply, and on
 * retCode 1 the packages, the protocol link and the service text are set.
 */
package com.milavia.activity;

import com.milavia.beans.PayBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Loads the recharge packages, the protocol link and the service contact of the pay screen.
 */
class PayListResponseHandler extends JsonResponseHandler {

    final PayActivity activity;

    PayListResponseHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        activity.loadingDialog.dismiss();
        String str = new String(body);
        FileLogger.logError("", "robin...getExchangeList()...返回:" + str);
        try {
            JSONObject json = new JSONObject(str);
            if (json.getInt("retCode") == 1) {
                JSONObject data = json.getJSONObject("data");
                // Gson needs the TypeToken to build a List of PayBean; the array is passed to it
                // as a JSON string.
                List<PayBean> list = new Gson().fromJson(data.getJSONArray("list").toString(),
                        new TypeToken<List<PayBean>>() {}.getType());
                // Refilled in place rather than replaced, so PayItemClickListener's lookup by
                // position reads the same items the list shows after the notify.
                activity.payBeans.clear();
                activity.payBeans.addAll(list);
                activity.payAdapter.notifyDataSetChanged();
                // If link or service is missing, the packages are already updated and only these
                // keep their old values.
                activity.protocolLink = data.getString("link");
                activity.copyText = data.getString("service");
                activity.problemText.setText(activity.copyText);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        activity.loadingDialog.dismiss();
    }

}
