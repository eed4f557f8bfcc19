/*
 * Closes the call menu, then turns the chosen item into a call tip request.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 通话菜单：第 0 项视频通话，第 1 项语音通话，先请求通话提示；取消只关闭菜单。
 */
class CallMenuItemClickListener implements AdapterView.OnItemClickListener {

	final PersonalHomePage activity;

	CallMenuItemClickListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.callMenuPopup.dismiss();
		switch (position) {
			case 0:
				// The argument reverses the position: item 0 passes 1 and item 1 passes 0, while
				// any other item does nothing more.
				activity.requestCallTips(1);
				break;
			case 1:
				activity.requestCallTips(0);
				break;
			default:
				break;
		}
	}
}
