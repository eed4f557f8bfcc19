/*
 * Starts the send flow when a gift is tapped in the gift grid. The user's balance is requested
 * first, and VideoCallPeasCallback then chooses between the pay dialog and sending the gift.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.adapter.GiftGridAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.HashMap;

class GiftItemClickListener4 implements AdapterView.OnItemClickListener {
    final VideoCallActivity activity;
    final GiftGridAdapter adapter;

    GiftItemClickListener4(VideoCallActivity activity, GiftGridAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped gift travels to the callback along with the request.
        GiftBean gift = (GiftBean) this.adapter.getItem(position);
        // The request body is a JSON object holding only the stored token.
        HashMap params = new HashMap();
        params.put("token", AppPreferences.getInstance(this.activity).getToken());
        Gson gson = new Gson();
        String json = gson.toJson(params).toString();
        ApiClient.getTotalPeas(this.activity, json, new VideoCallPeasCallback(this, gift));
    }
}
