package com.hyphenate.media;

import android.content.Context;
import android.util.AttributeSet;

import com.superrtc.sdk.VideoView;

/** Stand-in for the IM SDK's other-side view of a video call (com.hyphenate.media.EMOppositeSurfaceView). */
public class EMOppositeSurfaceView extends VideoView {
    public EMOppositeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
