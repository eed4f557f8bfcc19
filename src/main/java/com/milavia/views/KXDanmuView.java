package com.milavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Bullet comments: each text runs once across the view at a random height, in the set direction;
 * the whole layer fades in and out with show() and hide().
 */
public class KXDanmuView extends RelativeLayout {

    public enum XCAction {
        SHOW, HIDE
    }

    public enum XCDirection {
        FROM_RIGHT_TO_LEFT, FROM_LEFT_TO_RIGHT
    }

    /** Every text added so far; the handler finds a row by its index. */
    final List<TextView> rows = new ArrayList<TextView>();
    XCDirection direction = XCDirection.FROM_RIGHT_TO_LEFT;
    final int screenWidth;
    final DanmuHandler handler = new DanmuHandler(this);
    final Random random = new Random();

    public KXDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public void setDirection(XCDirection direction) {
        this.direction = direction;
    }

    /**
     * Starts the text just outside the edge it comes from and sends it across once laid out.
     */
    public void addDanmu(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(0xFFFFFFFF);
        row.setSingleLine();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = getHeight() > 0 ? random.nextInt(Math.max(getHeight() - (int) row.getTextSize() * 2, 1)) : 0;
        row.setTranslationX(direction == XCDirection.FROM_RIGHT_TO_LEFT
                ? screenWidth : -row.getPaint().measureText(text));
        addView(row, params);
        rows.add(row);
        handler.sendEmptyMessageDelayed(rows.size() - 1, 100);
    }

    public void show() {
        runAction(XCAction.SHOW, new AlphaAnimation(0, 1));
    }

    public void hide() {
        runAction(XCAction.HIDE, new AlphaAnimation(1, 0));
    }

    private void runAction(XCAction action, Animation animation) {
        animation.setDuration(300);
        animation.setAnimationListener(new DanmuVisibilityListener(this, action));
        startAnimation(animation);
    }
}
