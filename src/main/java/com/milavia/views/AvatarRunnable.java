/*
 * Runnable that applies one drawable resource to a MusicPlayView, first as the view's background
 * and then as its avatar image, when it is run.
 */
package com.milavia.views;

class AvatarRunnable implements Runnable {

    final MusicPlayView view;
    final int resId;
    AvatarRunnable(MusicPlayView view, int resourceId) {
        this.view = view;
        this.resId = resourceId;
    }

    @Override
    public void run() {
        view.setBackgroundResource(resId);
        view.setAvatarImageResource(resId);
    }
}
