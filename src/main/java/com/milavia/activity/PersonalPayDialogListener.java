/*
 * On result 1 from the pay prompt, starts PayActivity for a result under request code 100 with the
 * right slide-in transition. Any other result is ignored.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.dialog.PayPromptDialog;
import com.milavia.hackbuteer.R;

class PersonalPayDialogListener implements PayPromptDialog.OnConfirmListener {

	final PersonalHomePage page;

	PersonalPayDialogListener(PersonalHomePage page) {
		this.page = page;
	}

	@Override
	public void onResult(int which) {
		/**
		 * 1为需要充值
		 */
		if (which == 1) {
			Intent intent = new Intent(page, PayActivity.class);
			page.startActivityForResult(intent, 100);
			page.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);

		}
	
	}

}
