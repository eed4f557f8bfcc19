/*
 * Opens MallWebView for one banner, passing the banner's jump URL under the "URL" extra and
 * starting it with the Context the adapter stored.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.MallWebView;
import com.milavia.bean.MallBean;

class BannerClickListener implements View.OnClickListener {
    final BannerAdapter adapter;

    final MallBean.BannerList banner;

    BannerClickListener(BannerAdapter banneradapter, MallBean.BannerList bannerlist)
    {
        adapter = banneradapter;
        banner = bannerlist;
    }

    @Override
    public void onClick(View view)
    {
        // adapter.context is set only when BannerAdapter creates its page view.
        Intent intent = new Intent(adapter.context, MallWebView.class);
        intent.putExtra("URL", banner.getJump_url());
        adapter.context.startActivity(intent);
    }
}
