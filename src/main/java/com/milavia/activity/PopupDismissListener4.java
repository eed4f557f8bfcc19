/*
 * When the category popup closes, this restores the window alpha to fully opaque and sets the
 * arrow icon back to its right-pointing image.
 */
package com.milavia.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.milavia.hackbuteer.R;

class PopupDismissListener4 implements PopupWindow.OnDismissListener {

    final SearchFriendsActivity activity;

    PopupDismissListener4(SearchFriendsActivity searchFriendsActivity) {
        this.activity = searchFriendsActivity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        // The alpha change only takes effect once the attributes are set back on the window.
        this.activity.getWindow().setAttributes(attributes);
        this.activity.arrowImage.setBackgroundResource(R.mipmap.search_friends_arrow_right);
    }
}
