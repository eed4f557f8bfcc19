package com.hyphenate.media;

import android.content.Context;
import android.util.AttributeSet;

import com.superrtc.sdk.VideoView;

/** Stand-in for the IM SDK's own-camera view of a video call (com.hyphenate.media.EMLocalSurfaceView). */
public class EMLocalSurfaceView extends VideoView {
    public EMLocalSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
