package com.easemob.redpacketui.ui.redpacket;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.b.b;
import com.bumptech.glide.request.a.c;
import com.bumptech.glide.request.b.e;
import com.easemob.redpacketsdk.contract.AdvertContract;

/**
 * Image target that reports an ad view event after the ad image is delivered to the view.
 */
class AdImageTarget extends e {
    final AdvertFragment advertFragment;

    AdImageTarget(AdvertFragment advertFragment, ImageView imageView) {
        super(imageView);
        this.advertFragment = advertFragment;
    }

    @Override
    public void a(b resource, c<? super b> transition) {
        // The superclass call sets the image first, so the report is sent only after it is
        // displayed.
        super.a(resource, transition);

        ((AdvertContract.Presenter) advertFragment.presenter).reportAdEvent("rp.hb.ad.view_ad", advertFragment.packetInfo.adId);
    }
}
