/*
 * Loads report reasons. It closes the loading dialog, and on retCode 1 wraps each string in the
 * data as a new unchecked ReportItem, appends it to the activity's list and refreshes the adapter.
 * A failure only closes the dialog.
 */
package com.milavia.activity;

import com.milavia.beans.ReportList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class ReportListResponseHandler extends JsonResponseHandler {

    final ReportActiviy activity;

    ReportListResponseHandler(ReportActiviy reportActiviy) {
        this.activity = reportActiviy;
    }

    @Override
    public void handleSuccess(int i, Header[] headerArr, byte[] bArr) {
        this.activity.loadingDialog.dismiss();
        String str = new String(bArr);
        FileLogger.logError("", "morgan.....str=" + str);
        ReportList reportList = new Gson().fromJson(str, ReportList.class);
        if (reportList.getRetCode() == 1) {
            int size = reportList.getData().size();
            for (int i2 = 0; i2 < size; i2++) {
                // ReportItem is an inner class, so each instance is created through the activity
                // with activity.new.
                ReportActiviy.ReportItem reportItem = this.activity.new ReportItem();
                reportItem.reason = (String) reportList.getData().get(i2);
                this.activity.reportItems.add(reportItem);
            }
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        this.activity.loadingDialog.dismiss();
    }
}
