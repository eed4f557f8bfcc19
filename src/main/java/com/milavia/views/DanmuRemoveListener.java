/*
 * Animator listener that removes the danmu row at a fixed index from the handler's view once its
 * slide animation ends; the other callbacks do nothing.
 */
package com.milavia.views;

import android.animation.Animator;
import android.view.View;

class DanmuRemoveListener implements Animator.AnimatorListener{

    final DanmuHandler handler;
    final int index;

    DanmuRemoveListener(DanmuHandler handler, int i) {
        this.handler = handler;
        this.index = i;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The index is looked up again at the end, so the rows list must still hold the same view
        // at this position.
        handler.danmuView.removeView(handler.danmuView.rows.get(index));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
