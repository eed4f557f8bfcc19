package com.milavia.views;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Record-player view: the avatar in the middle turns once every 10 s while playing and keeps its
 * angle when paused.
 */
public class MusicPlayView extends RelativeLayout {

    final ImageView avatarView;
    float currentRotation;
    ObjectAnimator rotateAnimator;

    public MusicPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int margin = (int) (20 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        addView(avatarView, params);
    }

    public void setAvatarImageResource(int resId) {
        avatarView.setImageResource(resId);
    }

    /**
     * Uses the resource as background and avatar; may be called from any thread.
     */
    public void setResource(int resId) {
        post(new AvatarRunnable(this, resId));
    }

    /**
     * Starts turning from the angle where it was paused.
     */
    public void play() {
        pause();
        rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(avatarView,
                PropertyValuesHolder.ofFloat("rotation", currentRotation, currentRotation + 360));
        rotateAnimator.setDuration(10000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(new RotationUpdateListener(this));
        rotateAnimator.start();
    }

    public void pause() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }
}
