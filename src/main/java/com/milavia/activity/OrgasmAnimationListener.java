package com.milavia.activity;

import android.animation.Animator;

/**
 * Closes the orgasm rocket screen once the final cloud fade has ended.
 */
class OrgasmAnimationListener implements Animator.AnimatorListener {

	final OrgasmActivity activity;

	OrgasmAnimationListener(OrgasmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	/**
	 * Animator calls onAnimationEnd after onAnimationCancel too, so a cancelled fade also closes
	 * the screen.
	 */
	@Override
	public void onAnimationEnd(Animator animation) {
		activity.finish();
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}

}
