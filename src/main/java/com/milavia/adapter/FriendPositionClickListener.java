/*
 * Forwards an indicator tap, with the position captured at bind time, to the owning adapter's
 * listener. The listener is read when the tap happens, and the tap is ignored while none is set.
 */
package com.milavia.adapter;

import android.view.View;

class FriendPositionClickListener implements View.OnClickListener {
	final FriendListAdapter owner;
	final int position;
	
	FriendPositionClickListener(FriendListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if(owner.listener != null) {
			owner.listener.onFriendClick(position);
		}
	}

}
