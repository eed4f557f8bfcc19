/*
 * A TextWatcher whose three callbacks all do nothing, so attaching it to a field has no effect on
 * its text changes.
 */
package com.milavia.activity;

import android.text.Editable;
import android.text.TextWatcher;

class EmptyTextWatcher implements TextWatcher{

	final FocusDetailActivity activity;
	
	EmptyTextWatcher(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}
	
}
