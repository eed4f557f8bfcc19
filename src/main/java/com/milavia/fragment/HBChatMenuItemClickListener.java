/*
 * Handles taps on the chat menu popup. It closes the popup, then row 0 calls updateUnread(1) and
 * row 1 calls updateUnread(0).
 */
package com.milavia.fragment;

import android.view.View;
import android.widget.AdapterView;

class HBChatMenuItemClickListener implements AdapterView.OnItemClickListener {
    final HBChatFragment fragment;

    HBChatMenuItemClickListener(HBChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.popupWindow.dismiss();
        // Rows other than 0 and 1 only close the popup.
        switch (position) {
            case 0:
                fragment.updateUnread(1);
                break;
            case 1:
                fragment.updateUnread(0);
                break;
        }
    }
}
