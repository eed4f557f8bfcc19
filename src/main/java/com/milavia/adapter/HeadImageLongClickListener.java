/*
 * Long-press handler on an audit list avatar that opens ShowImageActivity with the entry's head
 * image path passed as the "remotepath" extra.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ShowImageActivity;
import com.milavia.beans.AuditList;

class HeadImageLongClickListener implements View.OnLongClickListener {

    final AuditListAdapter2 adapter;
    final AuditList.AuditInfo info;

    HeadImageLongClickListener(AuditListAdapter2 adapter, AuditList.AuditInfo info){
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View v) {
        Intent intent = new Intent(adapter.context, ShowImageActivity.class);
        intent.putExtra("remotepath", info.getHead_img());
        adapter.context.startActivity(intent);
        // Returning false reports the long press as not consumed, so the view's other long-press
        // handling still runs after the activity is started.
        return false;
    }
}
