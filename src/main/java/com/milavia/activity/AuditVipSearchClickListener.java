/*
 * On a click, starts a keyword search of the VIP audit list. The input text becomes the page's
 * keyword and triggers a reload, or a hint toast appears when the text is empty.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.milavia.hackbuteer.R;

/**
 * Description: 点击搜索监听器.
 */
class AuditVipSearchClickListener implements View.OnClickListener {
	
	/** 主页面. */
	private final AuditVIPActivity activity;
	final EditText searchInput;
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	AuditVipSearchClickListener(AuditVIPActivity activity,EditText searchInput){
		this.activity = activity;
		this.searchInput = searchInput;
	}

	@Override
	public void onClick(View v) {
		activity.keyword = searchInput.getText().toString();
    	// The keyword is stored even when it is empty, so an empty search also clears any earlier
    	// keyword on the page.
    	if(!activity.keyword.equals("")){
    		activity.loadAuditList();
    	}else{
    		Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.search_title), Toast.LENGTH_SHORT).show();
    	}
	}

}
