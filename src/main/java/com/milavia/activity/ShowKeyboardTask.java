/*
 * Timer task that asks the input method manager to show the soft keyboard for AddContactActivity's
 * searchEdit.
 */
package com.milavia.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask{
    final AddContactActivity activity;

    ShowKeyboardTask(AddContactActivity a)
    {
        activity = a;
    }

	@Override
	public void run() {
    InputMethodManager inputManager =
            (InputMethodManager)activity.searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flags of 0 pass no extra show options.
    inputManager.showSoftInput(activity.searchEdit, 0);		
	}

}
