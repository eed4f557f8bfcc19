/*
 * When the pay prompt returns 1, opens the pay screen for a result under request code 100 and
 * slides it in from the right; other results do nothing.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.dialog.PayPromptDialog;
import com.milavia.hackbuteer.R;

class PayPromptListener implements PayPromptDialog.OnConfirmListener {

	final PersonalHomePage page;

	PayPromptListener(PersonalHomePage page) {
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
