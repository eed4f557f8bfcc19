/*
 * Opens the full-image screen for one picture of an audit entry. The picture's path, with a fixed
 * suffix appended, is sent as the "remotepath" extra from the owning adapter's context.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ShowImageActivity;
import com.milavia.beans.AudiDynamicList;

class AuditImageClickListener implements View.OnClickListener {
	final AuditListAdapter owner;
	final AudiDynamicList.Data.AuditBean bean;
	final int position;
	
	AuditImageClickListener(AuditListAdapter owner, AudiDynamicList.Data.AuditBean bean, int position) {
		this.owner = owner;
		this.bean = bean;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, ShowImageActivity.class);
		// position indexes the entry's own image list, not a row of the adapter.
		intent.putExtra("remotepath", bean.getImages().get(position) +"!/fw/400");
		owner.context.startActivity(intent);
	}

}
