/*
 * Toggles an audit item's nickname state, with "0" becoming "1" and any other value becoming "0".
 * It then refreshes the adapter so the row shows the new state.
 */
package com.milavia.adapter;

import android.view.View;

import com.milavia.beans.AuditList;

class NicknameStateToggleListener implements View.OnClickListener {
	final AuditListAdapter2 adapter;
	final AuditList.AuditInfo info;

	NicknameStateToggleListener(AuditListAdapter2 auditlistadapter2,
			AuditList.AuditInfo auditinfo) {
		adapter = auditlistadapter2;
		info = auditinfo;
	}

	@Override
	public void onClick(View view) {
		if (info.getNickname_state().equals("0")) {
			info.setNickname_state("1");
		} else {
			info.setNickname_state("0");
		}
		adapter.notifyDataSetChanged();
	}
}
