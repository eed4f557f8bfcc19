/*
 * Parses the server's gift list into GiftBean objects and appends them to the caller's list. It
 * pads that list to a multiple of eight and splits it into pages of eight, which the
 * VoiceCallActivity builds into views. Each bean on a page gets a border drawable chosen by its
 * slot. The pages go into a GiftPagerAdapter on the activity's giftPager, and one indicator is
 * created per page. JSON errors and network failures are only logged.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.adapter.GiftPagerAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物列表
 */
class GiftListHandler3 extends JsonResponseHandler {

    final VoiceCallActivity activity;

    /**
     * Shared with the caller. Beans are appended here and never cleared, so any items already in
     * the list are included in the pages.
     */
    final ArrayList list;

    GiftListHandler3(VoiceCallActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String str = new String(responseBody);
        try {
            JSONObject jobj = new JSONObject(str);
            int flag = jobj.getInt("retCode");

            // Only retCode 1 builds pages; any other code leaves the pager untouched.
            if (flag == 1) {

                JSONArray mArray = jobj.getJSONArray("data");
                int secSize = mArray.length();
                for (int j = 0; j < secSize; j++) {
                    JSONObject sectionObj = mArray.getJSONObject(j);
                    final GiftBean bean = new GiftBean();
                    bean.setUid(sectionObj.getString("id"));
                    bean.setName(sectionObj.getString("name"));
                    bean.setPeas(sectionObj.getString("peas"));
                    bean.setUrl(sectionObj.getString("image"));
                    list.add(bean);

                }

                // 用空礼物补齐最后一页
                int size = (8 - list.size() % 8) % 8;
                // Example: 13 gifts give (8 - 13 % 8) % 8 = 3 empty beans, 16 in all. With 16
                // gifts the outer % 8 turns 8 into 0, so no padding is added.
                for (int i = 0; i < size; i++) {
                    GiftBean bean = new GiftBean();
                    list.add(bean);
                }

                List<View> pageList = new ArrayList<View>();
                // Divides exactly because the list length is now a multiple of eight; an empty
                // list gives zero pages.
                int pageSize = list.size() / 8;
                for (int j = 0; j < pageSize; j++) {
                    int index = j * 8;
                    ArrayList mList = new ArrayList();
                    int k = 0;
                    for (int i = index; i < (index + 8); i++) {// 每页实例的数据为8个
                        GiftBean bean = (GiftBean) list.get(i);
                        // Slots 0-3 form the top row and 4-7 the bottom row. Slot 0 gets top,
                        // slots 1-3 get top-left, slot 4 gets top-bottom, and slots 5-7 get
                        // top-left-bottom.
                        if (k == 4) {
                            bean.setRes(R.drawable.gridview_line_stroke_top_bottom);
                        } else if (k % 4 == 0) {
                            bean.setRes(R.drawable.gridview_line_stroke_top);
                        } else if (k > 4) {
                            bean.setRes(R.drawable.gridview_line_stroke_top_left_bottom);
                        } else {
                            bean.setRes(R.drawable.gridview_line_stroke_top_left);
                        }
                        mList.add(list.get(i));
                        k++;
                    }
                    pageList.add(activity.buildGiftPage(mList));
                }

                activity.giftPager.setAdapter(new GiftPagerAdapter(pageList));
                // The same pageSize sets the number of indicators, so the indicators match the
                // adapter's page count.
                activity.createPageIndicators(pageSize);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            FileLogger.logError("VoiceCallActivity", "lorin..礼物列表..err=" + e.getMessage());
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        FileLogger.logError("VoiceCallActivity", "lorin...onFailure()...返回statusCode:" + statusCode);
    }

}
