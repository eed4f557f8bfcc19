package com.superrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the call SDK's video surface (com.superrtc.sdk.VideoView). No video stream exists
 * on the device, so the surface shows nothing.
 */
public class VideoView extends SurfaceView {
    public enum EMCallViewScaleMode {EMCallViewScaleModeAspectFill}

    /** Draws the stream into the surface; dispose() lets it go when the call screen closes. */
    public static class Renderer {
        public void dispose() {
        }
    }

    private final Renderer renderer = new Renderer();

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no picture to scale. */
    public void setScaleMode(EMCallViewScaleMode scaleMode) {
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
