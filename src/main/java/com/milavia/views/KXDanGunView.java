package com.milavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Notice strip: the text runs once from the right edge out of the left edge, then the delegate
 * is told the run is over.
 */
public class KXDanGunView extends RelativeLayout {

    public interface AnimDelegate {
        void onAnimEnd();
    }

    AnimDelegate animDelegate;

    public KXDanGunView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimDelegate(AnimDelegate delegate) {
        animDelegate = delegate;
    }

    /**
     * Runs the text across the strip at about 100 dp per second.
     */
    public void showText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        textView.setSingleLine();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(textView, params);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float textWidth = textView.getPaint().measureText(text);
        TranslateAnimation animation = new TranslateAnimation(width, -textWidth, 0, 0);
        float density = getResources().getDisplayMetrics().density;
        animation.setDuration((long) ((width + textWidth) / density * 10));
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new FadeOutListener(this, textView));
        textView.startAnimation(animation);
    }

    // Callers show a notice under several names.

    public void setTips(String text) {
        showText(text);
    }

    public void showNotice(String text) {
        showText(text);
    }
}
