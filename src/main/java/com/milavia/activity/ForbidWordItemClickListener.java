/*
 * Closes forbidWordPopup and passes the key of the tapped forbidWords entry to
 * PersonalHomePage.searchDynamics.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 禁言列表：选中一项后关闭弹窗，按该项的 key 对该用户禁言。
 */
class ForbidWordItemClickListener implements AdapterView.OnItemClickListener {

	final PersonalHomePage activity;

	ForbidWordItemClickListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.forbidWordPopup.dismiss();
		// position indexes forbidWords directly, so the popup list must show forbidWords in order
		// with no header row.
		activity.searchDynamics(activity.forbidWords.get(position).getKey());
	}
}
