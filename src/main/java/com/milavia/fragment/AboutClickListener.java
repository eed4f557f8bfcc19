/*
 * Opens the about screen from the fragment's activity when the bound view is clicked, sliding the
 * new screen in from the right.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.AboutActivity;
import com.milavia.hackbuteer.R;

class AboutClickListener implements View.OnClickListener{
	final HBMineFragment fragment;
	AboutClickListener(HBMineFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent2 = new Intent(fragment.getActivity(), AboutActivity.class);
		fragment.startActivity(intent2);
		// overridePendingTransition is called right after startActivity so that it applies to this
		// launch.
		fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in,
				R.anim.base_slide_remain);
	}
}
