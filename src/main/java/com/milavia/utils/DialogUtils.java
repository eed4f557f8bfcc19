package com.milavia.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Creates the waiting dialogs shown while a request runs.
 */
public class DialogUtils {

	/** a spinner dialog with the given message, dismissed by the caller */
	public static Dialog createLoadingDialog(Context context, int msgId) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(context.getString(msgId));
		dialog.setCancelable(true);
		return dialog;
	}

	public static Dialog createDialog(Context context, int msgId) {
		return createLoadingDialog(context, msgId);
	}

	public static Dialog createProgressDialog(Context context, int msgId) {
		return createLoadingDialog(context, msgId);
	}
}
