/*
 * Runs the audit search from a button. The input text is stored in activity.keyword before
 * loadAuditList is called, and an empty text shows the search_title string as a short toast.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.milavia.hackbuteer.R;

/**
 * Searches the audit list by the typed keyword; an empty keyword shows a hint instead.
 */
class AuditSearchClickListener implements View.OnClickListener {

	final AuditActivity activity;
	final EditText searchInput;

	AuditSearchClickListener(AuditActivity activity, EditText searchInput) {
		this.activity = activity;
		this.searchInput = searchInput;
	}

	@Override
	public void onClick(View v) {
		activity.keyword = searchInput.getText().toString();
		// The text is not trimmed, so spaces alone count as a keyword.
		if (!activity.keyword.equals("")) {
			activity.loadAuditList();
		} else {
			Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.search_title), Toast.LENGTH_SHORT).show();
		}
	}

}
