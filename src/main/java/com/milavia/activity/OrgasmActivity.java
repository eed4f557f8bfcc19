/*
 * Plays a rocket launch animation as soon as the screen is created. The rocket view climbs off the
 * top of the screen, the wake and cloud views follow after start delays, and then the wake and
 * cloud fade out. Every delay and duration is scaled from the screen height in pixels plus dp
 * offsets, so initAnimationTiming must run before the three animate methods read its fields. A
 * listener built with this activity is attached to the cloud fade.
 */
package com.milavia.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.milavia.hackbuteer.R;

public class OrgasmActivity extends SwipeBackActivity {
	private ImageView rocketView = null;
	private ImageView wakeView;
	private ImageView cloudView;
	/**
	 * Rocket flight time in milliseconds; every delay and duration below is a fraction of it.
	 */
	private float animDuration = 1000;

	private int screenHeight = 0;
	private float wakeDuration = 0;
	private float wakeDelay = 0;
	private float cloudDelay = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_activity_massage_orgasm_rocket);
		bindViews();

		initAnimationTiming();
		animateRocket();
		animateWake();
		animateCloud();

		fadeOutWakeAndCloud();
	}

	private void bindViews() {
		rocketView = (ImageView) findViewById(R.id.hb_activity_massage_orgasm_rocket_rocket);
		wakeView = (ImageView) findViewById(R.id.hb_activity_massage_orgasm_rocket_wake);
		cloudView = (ImageView) findViewById(R.id.hb_activity_massage_orgasm_rocket_cloud);
	}

	private void initAnimationTiming() {
		DisplayMetrics metric = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(metric);
		screenHeight = metric.heightPixels;
		// The rocket's climb distance is screenHeight - 20dp + 114dp, and the wake starts once the
		// rocket has covered 74dp of it. Example at density 3 with screenHeight 1920: the distance
		// is 1920 - 60 + 342 = 2202 px, so the delay is 222 / 2202 * 1000 ≈ 100 ms.
		wakeDelay = dpToPx(74) / (screenHeight - dpToPx(20) + dpToPx(114)) * animDuration;
		// Same example: (2202 - 1281) / 2202 * 1000 ≈ 418 ms. On a short screen the climb is under
		// 427dp and this goes negative, which the animate methods clamp to zero.
		wakeDuration = (screenHeight - dpToPx(20) + dpToPx(114) - dpToPx(427))
				/ (screenHeight - dpToPx(20) + dpToPx(114)) * animDuration;
		// Same example: 552 / 2202 * 1000 ≈ 250 ms before the cloud starts rising.
		cloudDelay = dpToPx(184) / (screenHeight - dpToPx(20) + dpToPx(114)) * animDuration;
	}

	private void animateRocket() {
		// The end value is the full climb distance, so it matches the divisor used in
		// initAnimationTiming and the rocket's speed is constant.
		ObjectAnimator rocketAnim = ObjectAnimator.ofFloat(rocketView, "translationY", 0,
				-(screenHeight - dpToPx(20) + dpToPx(114)));

		rocketAnim.setDuration((int) animDuration);
		rocketAnim.start();
	}

	private void animateWake() {
		// The wake rises screenHeight - 447dp, not the rocket's distance.
		ObjectAnimator wakeAnim = ObjectAnimator.ofFloat(wakeView, "translationY", 0, -(screenHeight - dpToPx(447)));

		wakeAnim.setStartDelay((long) wakeDelay);
		wakeAnim.setDuration((long) Math.max(0, wakeDuration));
		wakeAnim.start();
	}

	private void animateCloud() {
		// The cloud starts a full screen height below its layout position and ends 130dp above it.
		ObjectAnimator cloudAnim = ObjectAnimator.ofFloat(cloudView, "translationY", screenHeight, -(dpToPx(130)));

		cloudAnim.setStartDelay((long) cloudDelay);
		// Cloud duration is wakeDuration minus cloudDelay, so with its delay the cloud finishes
		// when the wake does; a negative result is clamped to zero.
		cloudAnim.setDuration((long) Math.max(0, wakeDuration - cloudDelay));

		cloudAnim.start();
	}

	private void fadeOutWakeAndCloud() {
		ObjectAnimator wakeAnim = ObjectAnimator.ofFloat(wakeView, "alpha", 1, 0);

		// Each fade waits animDuration, which is as long as the rocket's flight. With 1000 ms it
		// runs from 1000 ms to 2000 ms.
		wakeAnim.setStartDelay((long) animDuration);
		wakeAnim.setDuration((long) animDuration);

		wakeAnim.start();

		ObjectAnimator cloudAnim = ObjectAnimator.ofFloat(cloudView, "alpha", 1, 0);

		cloudAnim.setStartDelay((long) animDuration);
		cloudAnim.setDuration((long) animDuration);

		cloudAnim.start();
		// Only the cloud fade gets the listener; the wake fade runs with the same timing but
		// nothing listens to it.
		cloudAnim.addListener(new OrgasmAnimationListener(this));
	}

	private float dpToPx(int dp) {
		// Converts dp to px with the current display density, e.g. 74dp becomes 222 px at density
		// 3.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
}
