/*
 * Applies a pending reject once the confirm dialog reports a button. Only button code 2 writes the
 * owning listener's action number (4, the reject button) as the entry's status and then refreshes
 * the adapter.
 */
package com.milavia.adapter;

import com.milavia.beans.AuditVipList;
import com.milavia.dialog.ConfirmDialog;

class RejectDialogCallback implements ConfirmDialog.ConfirmDialogListener {
	final AuditVipAdapter.VipButtonClickListener owner;
	final AuditVipList.Data data;

	RejectDialogCallback(
			AuditVipAdapter.VipButtonClickListener vipbuttonclicklistener,
			AuditVipList.Data data1) {
		owner = vipbuttonclicklistener;
		data = data1;
	}

	@Override
	public void onButtonClick(int i) {
		if (i == 2) {
			data.setStatus((new StringBuilder()).append("").append(owner.action).toString());
			owner.adapter.notifyDataSetChanged();
		}
	}
}
