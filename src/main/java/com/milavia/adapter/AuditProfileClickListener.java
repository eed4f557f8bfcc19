/*
 * Opens PersonalHomePage for the clicked audit item's user and passes its uid as the "uid" extra.
 * The intent is built on the application context but started from the adapter's context.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.AuditList;

class AuditProfileClickListener implements View.OnClickListener {
	final AuditListAdapter2 adapter;
	final AuditList.AuditInfo info;

	AuditProfileClickListener(AuditListAdapter2 auditlistadapter2,
			AuditList.AuditInfo auditinfo) {
		adapter = auditlistadapter2;
		info = auditinfo;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context.getApplicationContext(), PersonalHomePage.class);
		intent.putExtra("uid", info.getUid());
		adapter.context.startActivity(intent);
	}
}
