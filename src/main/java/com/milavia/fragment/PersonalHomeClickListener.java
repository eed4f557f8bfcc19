/*
 * Opens the personal home page for the current session's uid, passed as the "uid" extra, with the
 * same right-slide animation the other click listeners use.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.milavia.hackbuteer.R;

class PersonalHomeClickListener implements View.OnClickListener{
	final HBMineFragment fragment;
	PersonalHomeClickListener(HBMineFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(fragment.getActivity(), PersonalHomePage.class);
		intent.putExtra("uid", fragment.session.getUid());
		fragment.startActivity(intent);
		fragment.getActivity().overridePendingTransition(R.anim.base_slide_right_in,  
				R.anim.base_slide_remain);
	}
}
