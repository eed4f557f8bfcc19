/*
 * Handles taps in a gift grid. It looks up the tapped gift, then asks the server for the user's
 * total peas balance, with the token sent as a Gson-built JSON body. PeasCheckHandler then decides
 * whether to send the gift or show the payment tip.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.adapter.GiftPageAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class GiftItemClickListener implements AdapterView.OnItemClickListener{
    final ChatActivity activity;
    final GiftPageAdapter adapter;
    GiftItemClickListener(ChatActivity activity, GiftPageAdapter adapter){
        this.activity = activity;
        this.adapter = adapter;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int _position, long id) {
        GiftBean gift = (GiftBean)adapter.getItem(_position);
        // The padding entries added by GiftListCallbackWithList have no name, so tapping an empty
        // grid slot does nothing.
        if(gift.getName() != null){
            Map<String, Object> params = new HashMap<String,Object>();
            params.put("token", AppPreferences.getInstance(activity).getToken());
            Gson gson = new Gson();
            // The balance is fetched fresh on each tap instead of being cached.
            ApiClient.getTotalPeas(activity, gson.toJson(params).toString(), new PeasCheckHandler(this, gift));
        }
    }

}
