/*
 * Opens ShowImageActivity for one VIP thumbnail, passing the image URL at the stored index with
 * "!/fw/300" appended as the "remotepath" extra. The index is fixed when the thumbnail is bound,
 * so it matches that thumbnail's place in the entry's image list.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ShowImageActivity;
import com.milavia.beans.AuditVipList;

class VipImageClickListener implements android.view.View.OnClickListener {
	final AuditVipAdapter adapter;
	final AuditVipList.Data data;

	final int position;
	
	VipImageClickListener(AuditVipAdapter auditvipadapter,
			AuditVipList.Data data1, int i) {
		adapter = auditvipadapter;
		data = data1;
		position = i;
	}
	
	@Override
	public void onClick(View view){
		Intent intent = new Intent(adapter.context, ShowImageActivity.class);
		intent.putExtra("remotepath",
				(new StringBuilder())
						.append((String) data.getVip_media().getImage()
								.get(position)).append("!/fw/300").toString());
		adapter.context.startActivity(intent);
	}
}
