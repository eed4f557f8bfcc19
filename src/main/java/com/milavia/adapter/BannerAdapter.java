/*
 * Supplies banner pages: the first a creates a center-cropped ImageView and keeps it and the
 * Context in fields. The second a loads the banner's thumb into that stored view and attaches a
 * BannerClickListener, which later reads the same Context.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.CBPageAdapter;
import com.milavia.bean.MallBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BannerAdapter implements CBPageAdapter.a_2<MallBean.BannerList> {
    Context context;
    private ImageView bannerImage;

    @Override
    public View a(Context context) {
        this.context =context;
        bannerImage = new ImageView(context);
        bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return bannerImage;
    }

    /**
     * Writes into the bannerImage field rather than into a passed view, so it must run after
     * a(Context) has created that view.
     */
    @Override
    public void a(Context context, int position, MallBean.BannerList data) {
        String imgUrl = data.getThumb();
        ImageLoader.getInstance().displayImage(
                imgUrl,
                bannerImage,
                PlayMusicApplication.displayOptions,
                null);
        bannerImage.setOnClickListener(new BannerClickListener(this, data));
    }
}
