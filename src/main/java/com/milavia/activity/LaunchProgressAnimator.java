package com.milavia.activity;

import android.view.View;

/**
 * Turns the Bluetooth icon of the scan screen one degree per progress step, so the 360 steps of
 * a search make one full turn.
 */
class LaunchProgressAnimator {

	final View view;

	LaunchProgressAnimator(View view) {
		this.view = view;
	}

	void advance() {
		// The modulo keeps the angle in 0..359; from 359 the next step gives 0.
		view.setRotation((view.getRotation() + 1) % 360);
	}
}
