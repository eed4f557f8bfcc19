/*
 * Handler that slides one danmu row across the screen when a message arrives. The message's what
 * field is the index into the view's rows list. It picks the direction from the view's setting and
 * starts a linear animation whose end removes that row.
 */
package com.milavia.views;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

class DanmuHandler extends Handler{

    final KXDanmuView danmuView;

    DanmuHandler(KXDanmuView view) {
        super();
        this.danmuView = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        //RightAction
        ViewPropertyAnimator rightAction = null;
        // Fixed one-second travel time, so longer rows move faster in pixels per second.
        int duration = 1000;//moving speed of the danmu
        // The distance is the screen width plus the row width so the row fully leaves the screen;
        // for example a 1080px screen and 200px row give a 1280px move.
        if (danmuView.direction == KXDanmuView.XCDirection.FROM_RIGHT_TO_LEFT) {
            rightAction = danmuView.rows.get(msg.what).animate()
                    .translationXBy(-(danmuView.screenWidth + danmuView.rows.get(msg.what).getWidth()));
        } else {
            rightAction = danmuView.rows.get(msg.what).animate()
                    .translationXBy((danmuView.screenWidth + danmuView.rows.get(msg.what).getWidth()));
        }
        rightAction.setDuration(duration);
        rightAction.setInterpolator(new LinearInterpolator());
        rightAction.setListener(new DanmuRemoveListener(this, msg.what));
        rightAction.start();
    }
}
