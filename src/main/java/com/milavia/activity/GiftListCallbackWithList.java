/*
 * Loads the gift list from the server and builds the gift pager from it. On retCode 1 it turns
 * each entry of data into a GiftBean. It pads the list with empty beans to a multiple of 8 and
 * splits it into pages of 8. It then installs the pages on the pager and creates one indicator
 * point per page. Other retCodes, or a JSON error, leave the pager as it was.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.adapter.GiftPagerAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GiftListCallbackWithList extends JsonResponseHandler {
    final ChatActivity activity;
    /**
     * The caller's list is filled in place and stays unsized; entries are read back with a
     * GiftBean cast.
     */
    final ArrayList gifts;
    GiftListCallbackWithList(ChatActivity activity, ArrayList gifts){
        this.activity = activity;
        this.gifts = gifts;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        String str = new String(binaryData);
        try {
            JSONObject obj = new JSONObject(str);
            int retCode = obj.getInt("retCode");
            // Any missing field in any entry throws a JSONException and abandons the whole build,
            // including entries already added to gifts.
            if(retCode == 1){
                JSONArray array = obj.getJSONArray("data");
                int len = array.length();
                for(int i = 0;i < len; i++){
                    obj = array.getJSONObject(i);
                    GiftBean gift = new GiftBean();
                    gift.setUid(obj.getString("id"));
                    gift.setName(obj.getString("name"));
                    gift.setPeas(obj.getString("peas"));
                    gift.setUrl(obj.getString("image"));
                    gifts.add(gift);
                }
                //填充数量,使每页都能显示8个gfit
                int gap = (8 - gifts.size() % 8) % 8;
                // For example, 13 gifts gives 13 % 8 = 5, so the gap is 3 and there are 16 slots;
                // 16 gifts gives (8 - 0) % 8 = 0, so nothing is added.
                for(int i = 0;i < gap;i ++)
                    gifts.add(new GiftBean());
                List<View> pages = new ArrayList<View>();
                int index = 0;
                // After padding, the division is exact; 16 slots make 2 pages covering indices 0–7
                // and 8–15. An empty list gives 0 pages and 0 points.
                int size = gifts.size()/8;
                for(int i = 0;i < size; i++){
                    index = i * 8;
                    ArrayList<GiftBean> lists = new ArrayList<GiftBean>();
                    for(int j = index;j < index + 8;j++)
                        lists.add((GiftBean) gifts.get(j));
                    pages.add(activity.createGiftPage(lists));
                }
                activity.giftPager.setAdapter(new GiftPagerAdapter(pages));
                // The point count must match the page count, because GiftPageChangeListener
                // indexes the points by page position.
                activity.createGiftPoints(size);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            FileLogger.logError("ChatActivity", "morgan..礼物列表..err=" + e.getMessage());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        FileLogger.logError("ChatActivity", "morgan...onFailure()...返回statusCode:" + statusCode);
    }
}
