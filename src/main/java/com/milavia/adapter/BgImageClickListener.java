/*
 * Click listener for one background image cell of one audit row. The adapter gives it the cell
 * index and the row's AuditInfo. A click edits that AuditInfo in place and redraws the list
 * through the adapter, so each change stays on the shared bean and is not saved here.
 */
package com.milavia.adapter;

import android.view.View;

import com.milavia.beans.AuditList;

/**
 * Flips the audit state of one background image (index 0 to 7) between "0" and "1"; any other
 * value becomes "0".
 */
class BgImageClickListener implements View.OnClickListener {
    final AuditListAdapter2 adapter;
    final int position;
    final AuditList.AuditInfo info;

    BgImageClickListener(AuditListAdapter2 adapter, int position, AuditList.AuditInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // Each index maps to its own getter and setter pair. For example, "1" becomes "0", "0"
        // becomes "1", and null becomes "0", because "0".equals(null) is false.
        switch (position) {
            case 0:
                info.setBg_img0_state("0".equals(info.getBg_img0_state()) ? "1" : "0");
                break;
            case 1:
                info.setBg_img1_state("0".equals(info.getBg_img1_state()) ? "1" : "0");
                break;
            case 2:
                info.setBg_img2_state("0".equals(info.getBg_img2_state()) ? "1" : "0");
                break;
            case 3:
                info.setBg_img3_state("0".equals(info.getBg_img3_state()) ? "1" : "0");
                break;
            case 4:
                info.setBg_img4_state("0".equals(info.getBg_img4_state()) ? "1" : "0");
                break;
            case 5:
                info.setBg_img5_state("0".equals(info.getBg_img5_state()) ? "1" : "0");
                break;
            case 6:
                info.setBg_img6_state("0".equals(info.getBg_img6_state()) ? "1" : "0");
                break;
            case 7:
                info.setBg_img7_state("0".equals(info.getBg_img7_state()) ? "1" : "0");
                break;
            default:
                // An index outside 0 to 7 changes nothing and returns before the redraw.
                return;
        }
        adapter.notifyDataSetChanged();
    }
}
