/*
 * Opens the detail screen for a tapped feed row and passes the matching dynamics entry as the
 * "bean" extra.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.activity.FocusDetailActivity;
import com.milavia.beans.DynamicList;

class DynamicItemClickListener implements AdapterView.OnItemClickListener{

	final HBMineNewFragment fragment;
	DynamicItemClickListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// a long click was just handled; skip the click that follows it
		if(fragment.flagUnused){
			// Clearing the flag lets the next ordinary tap open the detail screen again.
			fragment.flagUnused =false;
		}else{
			// Rows are one ahead of dynamics indexes: row 1 maps to dynamics.get(0), and row 0 or
			// a row past the list's end is ignored.
			int count = position-1;
			if(count<fragment.dynamics.size() && count>=0){
				DynamicList.Data.DynamicBean dynamicBean = (DynamicList.Data.DynamicBean) fragment.dynamics.get(count);
				Intent intent = new Intent(fragment.activity,FocusDetailActivity.class);
				intent.putExtra("bean", dynamicBean);
				fragment.startActivity(intent);
			}
		}
	}
}
