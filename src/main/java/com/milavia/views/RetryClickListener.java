/*
 * Click listener that asks the XListView to retry loading.
 */
package com.milavia.views;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final XListView listView;

    RetryClickListener(XListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        listView.retry();
    }
}
