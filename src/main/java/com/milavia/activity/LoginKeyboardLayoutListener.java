/*
 * Runs on every global layout pass to check whether the soft keyboard covers the window's bottom.
 * If it does, the view scrolls so anchorView's bottom edge sits at the top of the keyboard. When
 * the keyboard is gone, the view scrolls back to 0.
 */
package com.milavia.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class LoginKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final LoginActivity loginActivity;
    final View scrollView;
    final View anchorView;

    LoginKeyboardLayoutListener(LoginActivity activity, View scrollView, View anchorView) {
        this.loginActivity = activity;
        this.scrollView = scrollView;
        this.anchorView = anchorView;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleRect = new Rect();
        scrollView.getWindowVisibleDisplayFrame(visibleRect);

        int screenHeight = scrollView.getRootView().getHeight();
        // heightDiff is how much of the root view lies below the visible frame. For example, a
        // root height of 1920 with a visible bottom of 1100 gives 820.
        int heightDiff = screenHeight - visibleRect.bottom;

        if (heightDiff > 100) { // 超过100像素高度变化，认为键盘弹起
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            // For example, an anchor at y 1000 with height 150 and a visible bottom of 1100 gives
            // a scrollY of 50, just enough to bring its bottom edge into view.
            int scrollY = location[1] + anchorView.getHeight() - visibleRect.bottom;
            scrollView.scrollTo(0, scrollY);
        } else {
            scrollView.scrollTo(0, 0);
        }
    }
}
