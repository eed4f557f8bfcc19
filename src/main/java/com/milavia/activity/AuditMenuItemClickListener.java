/*
 * Applies the chosen audit action to a dynamic. Each item sends an audit code through submitAudit
 * and mirrors the result on selectedDynamic, then the adapter redraws.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 审核菜单：通过、通过(性感)、拒绝、仅自己可见分别提交状态 1、4、3、2，并同步修改本地动态；取消只关闭菜单。
 */
class AuditMenuItemClickListener implements AdapterView.OnItemClickListener {

	final PersonalHomePage activity;

	AuditMenuItemClickListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.auditPopup.dismiss();
		// This runs for every position, the cancel item included, so only position 1 leaves the
		// obscene flag set.
		activity.selectedDynamic.setObscene(0);
		switch (position) {
			case 0:
				activity.submitAudit(1);
				activity.selectedDynamic.setStatus(1);
				break;
			case 1:
				// Code 4 is kept locally as status 1 with obscene set to 1.
				activity.submitAudit(4);
				activity.selectedDynamic.setStatus(1);
				activity.selectedDynamic.setObscene(1);
				break;
			case 2:
				activity.submitAudit(3);
				activity.selectedDynamic.setStatus(3);
				break;
			case 3:
				activity.submitAudit(2);
				activity.selectedDynamic.setStatus(2);
				break;
			default:
				break;
		}
		activity.dynamicAdapter.notifyDataSetChanged();
	}
}
