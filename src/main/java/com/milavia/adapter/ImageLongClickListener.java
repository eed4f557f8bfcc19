/*
 * On a long press, logs the stored index and opens ShowImageActivity with the bg_img entry at that
 * index as the "remotepath" extra. Returning false leaves the press unconsumed, so a click
 * listener on the same view may still fire.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ShowImageActivity;
import com.milavia.beans.AuditList;
import com.milavia.utils.FileLogger;

class ImageLongClickListener implements View.OnLongClickListener {
    final AuditListAdapter2 adapter;
    final AuditList.AuditInfo info;

    final int position;
    
    ImageLongClickListener(AuditListAdapter2 adapter1, int pos, AuditList.AuditInfo auditinfo) {
        adapter = adapter1;
        position = pos;
        info = auditinfo;
    }

    @Override
    public boolean onLongClick(View view) {
        FileLogger.logError("", "sam.....onLongClick...finalI=" + position);
        Intent intent = new Intent(adapter.context, ShowImageActivity.class);
        intent.putExtra("remotepath", (String)info.getBg_img().get(position));
        adapter.context.startActivity(intent);
        return false;
    }
}
