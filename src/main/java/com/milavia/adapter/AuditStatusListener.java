/*
 * Confirm-dialog callback for an audit row: when the button with id 2 is clicked, it writes the
 * holder's pending action into the bean's status and asks the holder's adapter to redraw. Any
 * other button id does nothing.
 */
package com.milavia.adapter;

import com.milavia.beans.AudiDynamicList;
import com.milavia.dialog.ConfirmDialog;

/**
 * 动态审核状态监听
 */
class AuditStatusListener implements ConfirmDialog.ConfirmDialogListener {
	final AuditListAdapter.AuditActionListener holder;
	final AudiDynamicList.Data.AuditBean bean;

	AuditStatusListener(AuditListAdapter.AuditActionListener auditListener, AudiDynamicList.Data.AuditBean auditBean) {
		holder = auditListener;
		bean = auditBean;
	}

	@Override
	public void onButtonClick(int buttonId) {
		if (buttonId == 2) {
			bean.setStatus(holder.action);
			holder.adapter.notifyDataSetChanged();
		}
	}
}
