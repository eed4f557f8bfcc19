/*
 * Glide target for an advert fragment's image view. The parent shows the loaded drawable, and then
 * an ad-view event is reported to the fragment's presenter with the packet's ad id.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.easemob.redpacketsdk.contract.AdvertContract;

class AdImageTarget extends GlideDrawableImageViewTarget {
    final AdvertFragment advertFragment;

    AdImageTarget(AdvertFragment advertFragment, ImageView imageView) {
        super(imageView);
        this.advertFragment = advertFragment;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
        // The parent shows the drawable first, so the view event is reported only after the image
        // is on screen.
        super.onResourceReady(resource, transition);

        ((AdvertContract.Presenter) advertFragment.presenter).reportAdEvent("rp.hb.ad.view_ad", advertFragment.packetInfo.adId);
    }
}
