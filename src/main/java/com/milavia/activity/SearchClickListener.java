/*
 * Click listener for the search button that copies the search field's text into the activity's
 * shared keyword field, then reloads the audit list, or shows a prompt toast when the text is
 * empty.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.milavia.hackbuteer.R;

class SearchClickListener implements View.OnClickListener {

	final AuditDynamicActivity activity;
	final EditText searchText;
	SearchClickListener(AuditDynamicActivity activity,EditText searchText){
		this.activity=activity;
		this.searchText=searchText;
	}
	@Override
	public void onClick(View v) {
		// The keyword is written before the check, so an empty search still clears the activity's
		// stored keyword.
		activity.keyword = searchText.getText().toString();
		if (!activity.keyword.equals("")) {
			activity.loadAuditList();
		} else {
			Toast.makeText(activity.getApplicationContext(), 
					activity.getResources().getString(R.string.search_title),Toast.LENGTH_SHORT).show();
		}
	}

}
