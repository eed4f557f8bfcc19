/*
 * Flips the checked state of a report reason on each tap and refreshes the list.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

class ReportItemClickListener implements AdapterView.OnItemClickListener {

    final ReportActiviy activity;

    ReportItemClickListener(ReportActiviy reportActiviy) {
        this.activity = reportActiviy;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // List positions are one ahead of reportItems, so position 1 toggles item 0.
        ReportActiviy.ReportItem reportItem = (ReportActiviy.ReportItem) this.activity.reportItems.get(i - 1);
        reportItem.checked = !reportItem.checked;
        this.activity.adapter.notifyDataSetChanged();
    }
}
