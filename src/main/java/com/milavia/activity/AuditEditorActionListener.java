package com.milavia.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.hackbuteer.R;

/**
 * Searches the audit list by the typed keyword when the keyboard's send or Enter key is used; an
 * empty keyword shows a hint instead.
 */
class AuditEditorActionListener implements TextView.OnEditorActionListener {

	final AuditActivity activity;
	final EditText searchInput;

	AuditEditorActionListener(AuditActivity activity, EditText searchInput) {
		this.activity = activity;
		this.searchInput = searchInput;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// IME action buttons pass a null event, so the Enter check needs the null guard.
		if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			// keyword is stored even when it is empty.
			activity.keyword = searchInput.getText().toString();
			if (!activity.keyword.equals("")) {
				activity.loadAuditList();
			} else {
				Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.search_title), Toast.LENGTH_SHORT).show();
			}
		}
		// Returns false, so the default editor handling still runs.
		return false;
	}

}
