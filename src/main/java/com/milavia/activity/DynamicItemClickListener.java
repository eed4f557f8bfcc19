/*
 * Opens FocusDetailActivity for the tapped dynamic in PersonalHomePage's list, passing the list
 * item as extra "bean" and storing its index in the page's clickPosition.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.DynamicList;

/**
 * 点击动态进入详情；position 减 1 跳过头部。
 */
class DynamicItemClickListener implements AdapterView.OnItemClickListener {

	final PersonalHomePage activity;

	DynamicItemClickListener(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int count = position - 1;
		// The bounds check drops the header row (position 0 gives -1) and any row past the last
		// dynamic, such as a footer.
		if (count >= 0 && count < activity.dynamics.size()) {
			activity.clickPosition = count;
			DynamicList.Data.DynamicBean bean = activity.dynamics.get(count);
			Intent intent = new Intent(activity, FocusDetailActivity.class);
			intent.putExtra("bean", bean);
			activity.startActivity(intent);
		}
	}
}
