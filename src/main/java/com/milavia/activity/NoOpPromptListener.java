/*
 * Confirm dialog listener for the enough == 2 case; any choice is ignored, so the dialog only
 * shows its tips.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;

class NoOpPromptListener implements ConfirmDialog.ConfirmDialogListener {
	
	final GiftRequestCallback parent;

	NoOpPromptListener(GiftRequestCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onCallChoice(int num) {

	}

}
