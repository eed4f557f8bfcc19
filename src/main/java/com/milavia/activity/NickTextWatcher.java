/*
 * Copies the nickname field into the screen's nick after each edit.
 */
package com.milavia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the screen's nick in step with the nickname field.
 */
class NickTextWatcher implements TextWatcher {

	final CompleteUserActivity activity;

	NickTextWatcher(CompleteUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Trimmed, so a field of spaces gives an empty nick; the other two callbacks do nothing.
		activity.nick = s.toString().trim();
	}

}
