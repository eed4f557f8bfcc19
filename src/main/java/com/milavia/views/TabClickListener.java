/*
 * Click listener that moves the tab bar's ViewPager to the page index this tab was created with.
 */
package com.milavia.views;

import android.view.View;

class TabClickListener implements View.OnClickListener{

    final TopBarSidingTab tab;
    final int index;
    TabClickListener(TopBarSidingTab tab, int i) {
        this.tab = tab;
        this.index = i;
    }

    @Override
    public void onClick(View v) {
        tab.viewPager.setCurrentItem(index);
    }
}
