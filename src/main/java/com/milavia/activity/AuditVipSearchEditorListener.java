/*
 * Runs the same keyword search as the search button when the search field receives the keyboard's
 * send action or an Enter key event. The text becomes the page's keyword and triggers a reload, or
 * a toast appears if the text is empty.
 */
package com.milavia.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.hackbuteer.R;

/**
 * Description: 点击搜索编辑框监听器.
 */
class AuditVipSearchEditorListener implements TextView.OnEditorActionListener {
	
	/** 主页面. */
	private final AuditVIPActivity activity;
	final EditText searchInput;
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	AuditVipSearchEditorListener(AuditVIPActivity activity,EditText searchInput){
		this.activity = activity;
		this.searchInput = searchInput;
	}

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event is null for plain IME actions, so it is checked before its key code is read;
        // any other action falls through untouched.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

        	activity.keyword = searchInput.getText().toString();
        	if(!activity.keyword.equals("")){
        		activity.loadAuditList();
        	}else{
        		Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.search_title), Toast.LENGTH_SHORT).show();
        	}

        }
        // Returning false leaves the action unconsumed, so the editor still applies its default
        // handling.
        return false;
    }

}
