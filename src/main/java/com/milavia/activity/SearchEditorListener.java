/*
 * Editor action listener that runs the same search as the search button when the IME send action
 * or an Enter key event arrives: it stores the field text as the activity keyword and loads the
 * audit list, or toasts a prompt when the text is empty.
 */
package com.milavia.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.hackbuteer.R;

class SearchEditorListener implements TextView.OnEditorActionListener {

	final AuditDynamicActivity activity;
	final EditText searchText;
	SearchEditorListener(AuditDynamicActivity activity,EditText searchText){
		this.activity=activity;
		this.searchText=searchText;
	}
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The event is null for plain IME actions, so it is checked before its key code is read.
		if (actionId == EditorInfo.IME_ACTION_SEND
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			activity.keyword = searchText.getText().toString();
			if (!activity.keyword.equals("")) {
				activity.loadAuditList();
			} else {
				Toast.makeText(activity.getApplicationContext(), 
						activity.getResources().getString(R.string.search_title), Toast.LENGTH_SHORT).show();
			}
		}
		// Returning false reports the action as not consumed, so the editor's default handling
		// still runs.
		return false;
	}

}
