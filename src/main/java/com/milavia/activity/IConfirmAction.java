package com.milavia.activity;

/**
 * Action a confirm dialog runs when the user confirms or cancels.
 */
public interface IConfirmAction {

	/**
	 * Called when the user confirms the dialog.
	 */
	void onConfirmOK();

	/**
	 * Called when the user cancels the dialog.
	 */
	void onConfirmCancel();

}
