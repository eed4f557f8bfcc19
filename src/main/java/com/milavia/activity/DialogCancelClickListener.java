/*
 * When the cancel control is clicked, resets the horizontal view shown in a movie player alert
 * dialog and then cancels that dialog.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

class DialogCancelClickListener implements View.OnClickListener {

	final PlayMovieActivity activity;
	final DialogHorizontalView view;
	final AlertDialog dialog;

	DialogCancelClickListener(PlayMovieActivity activity, DialogHorizontalView view,
			AlertDialog dialog) {
		this.activity = activity;
		this.view = view;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// this.view is the stored dialog view, not the clicked view passed in, which shadows it.
		this.view.reset();
		dialog.cancel();
	}
}
