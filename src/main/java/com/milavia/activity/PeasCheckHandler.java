/*
 * Checks the peas balance returned by the server against the price of the tapped gift. If retCode
 * is 1, a gift costing more than the balance shows the pay tip dialog, and otherwise the gift is
 * sent. Other retCodes and failures do nothing.
 */
package com.milavia.activity;

import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PeasCheckHandler extends JsonResponseHandler{
    final GiftItemClickListener parent;
    final GiftBean gift;
    PeasCheckHandler(GiftItemClickListener parent, GiftBean gift){
        this.parent  = parent;
        this.gift = gift;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        String str = new String(binaryData);
        FileLogger.logInfo("", "morgan...getTotalPeas()...返回:" + str);
        JSONObject obj = null;
        try {
            obj = new JSONObject(str);
            if( obj.getInt("retCode") == 1){
                // The comparison is strict, so an exact balance still buys the gift. For example,
                // a price of "50" with data 30 shows the tip, while 50 against 50 sends.
                if(Integer.parseInt(gift.getPeas()) > obj.getInt("data"))
                    parent.activity.showTipDialog(parent.activity.getString(R.string.call_need_pay));
                else
                    parent.activity.sendGift(gift);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

    }
}
