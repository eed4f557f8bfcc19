/*
 * Shows the shop screen. onCreate posts the device language and the stored token to the mall
 * endpoint, and the asynchronous reply fills a banner and two MallListViews. Tapping the back text
 * view finishes the activity. Banner turning is started in onResume with a 5000 ms argument.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.milavia.adapter.BannerAdapter;
import com.milavia.adapter.MallAdapter;
import com.milavia.bean.MallBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.views.MallListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class ShopActivity extends SwipeBackActivity {
    ConvenientBanner banner;
    /**
     * Banner page holder whose a() returns a new BannerAdapter. It is passed to setPages when the
     * mall reply arrives.
     */
    com.bigkoo.convenientbanner.d<BannerAdapter> adapter;
    MallListView hardwareList;
    MallListView recommendList;
    ScrollView emptyCartView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_layout);
        ((TextView) findViewById(R.id.activity_use_agreement_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyCartView = (ScrollView) findViewById(R.id.empty_cart_view);
        banner = (ConvenientBanner) findViewById(R.id.viewpager_root);
        hardwareList = (MallListView) findViewById(R.id.Hardware_listview);
        recommendList = (MallListView) findViewById(R.id.recommend_listview);
        Locale locale = getResources().getConfiguration().locale;
        new RadioButton(this).setChecked(false);
        String language = Locale.getDefault().getLanguage();
        // 请求商城数据
        Map<String, Object> reqMap = new HashMap<String, Object>();
        // The default locale's language code decides the value: "zh" sends 1, and any other code,
        // such as "en", sends 2.
        reqMap.put("language", language.equals("zh") ? 1 : 2);
        reqMap.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        Log.e("商城", "==========" + reqMap.get("language"));
        // The request starts before adapter is assigned below. The success callback reads the
        // field only when it runs.
        loadMallData(gson.toJson(reqMap).toString());
        adapter = new com.bigkoo.convenientbanner.d<BannerAdapter>() {
            @Override
            public BannerAdapter a() {
                return new BannerAdapter();
            }
        };

        // 设置两个点图片作为翻页指示器，不设置则没有指示器
        banner.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});

    }

    /**
     * Posts the request JSON to the mall endpoint and fills the banner and the hardware and
     * recommend lists. A missing key throws a JSONException, which is caught and printed.
     */
    public void loadMallData(String json) {
        ApiClient.post(ShopActivity.this, "/api.php?m=feeling&a=mall", json, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
                try {
                    JSONObject obj = new JSONObject(new String(arg2));
                    int code = obj.getInt("code");
                    String msg = obj.getString("msg");
                    // Any code other than 1 shows msg and leaves the banner and lists untouched.
                    // onFailure below does nothing either.
                    if (code == 1) {
                        JSONObject object = obj.getJSONObject("data");

                        // 解析数据
                        JSONArray array = object.getJSONArray("hardwareList");
                        // Both lists are read before the banner is set, so a missing list key also
                        // leaves the banner without pages.
                        JSONArray recommendArray = object.getJSONArray("recommendList");
                        Gson gson = new Gson();
                        List<MallBean.BannerList> banners = gson.fromJson(object.getJSONArray("bannerList").toString(),
                                new TypeToken<List<MallBean.BannerList>>() {}.getType());
                        banner.setPages(adapter, banners);
                        // MallAdapter receives the good list as its third argument with null as
                        // its fourth for hardware, and the reverse for the recommend list.
                        hardwareList.setAdapter(new MallAdapter(ShopActivity.this, R.layout.mall_list_item, gson.<List<MallBean.GoodList>>fromJson(
                                array.toString(), new TypeToken<List<MallBean.GoodList>>() {}.getType()), null));
                        recommendList.setAdapter(new MallAdapter(ShopActivity.this, R.layout.mall_list_item, null, gson.<List<MallBean.RecList>>fromJson(
                                recommendArray.toString(), new TypeToken<List<MallBean.RecList>>() {}.getType())));
                    } else {
                        showMessage(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
            }
        });
    }

    //开始自动翻页
    @Override
    protected void onResume() {
        super.onResume();
        //设置可以自动翻页
        banner.startTurning(5000L);

    }

    // 停止自动翻页
    @Override
    protected void onPause() {
        super.onPause();
        //停止自动翻页
        banner.c();
    }
}
