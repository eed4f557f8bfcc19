/*
 * Hides the chat fragment's scroll view once the animation reporting to this delegate ends.
 */
package com.milavia.fragment;

import android.view.View;

import com.milavia.views.KXDanGunView;

class HBChatHideListener implements KXDanGunView.AnimDelegate{
	final HBChatFragment fragment;
	HBChatHideListener(HBChatFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onAnimEnd() {
		fragment.scrollView.setVisibility(View.GONE);					
	}
}
