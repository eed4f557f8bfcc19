package com.milavia.views;

import android.support.v4.view.ViewPager;

/**
 * Highlights the tab of the selected page and passes the selection on.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final TopBarSidingTab tab;

    TabPageChangeListener(TopBarSidingTab tab) {
        this.tab = tab;
    }

    @Override
    public void onPageSelected(int position) {
        // Highlighting comes first, then the outside listener sees the new position.
        tab.selectTab(position);
        if (tab.pageChangeListener != null) {
            tab.pageChangeListener.onPageSelected(position);
        }
    }
}
