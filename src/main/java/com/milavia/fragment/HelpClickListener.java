/*
 * Opens the help screen when the bound view is clicked, using the same right-slide animation as
 * AboutClickListener and PersonalHomeClickListener.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.HelpActivity;
import com.milavia.hackbuteer.R;

class HelpClickListener implements View.OnClickListener{
	final HBMineFragment fragment;
	HelpClickListener(HBMineFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent2 = new Intent(fragment.getActivity(), HelpActivity.class);
		fragment.startActivity(intent2);
		// The transition is set right after startActivity so that it affects this launch.
		fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in,
				R.anim.base_slide_remain);
	}
}
