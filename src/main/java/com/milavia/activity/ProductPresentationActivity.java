package com.milavia.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.milavia.hackbuteer.R;

/**
 * 产品介绍: swipes through the product pictures; a dot under them marks the current page.
 */
public class ProductPresentationActivity extends SwipeBackActivity {

	/**
	 * One page per entry. The dot step and the page count both follow this array's length.
	 */
	final int[] pages = { R.mipmap.launch1, R.mipmap.launch2, R.mipmap.launch3, R.mipmap.launch4 };

	final Handler handler = new PresentationHandler(this);

	TextView closeText;

	/** the row of dots; its width sets how far the current dot moves per page */
	View measuredView;

	/**
	 * Stays 0 until set from the measured row, and while it is 0 the dot does not move.
	 */
	int measuredWidth;

	int lastPosition;

	private View currentDot;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_presentation_layout);
		closeText = (TextView) findViewById(R.id.activity_guide_loading_open);
		closeText.setOnClickListener(new PresentationCloseListener(this));
		measuredView = findViewById(R.id.activity_guide_loading_dot_contain);
		measuredView.getViewTreeObserver().addOnPreDrawListener(new PreDrawWidthListener(this));
		currentDot = findViewById(R.id.activity_guide_loading_cur_dot);
		ViewPager pager = (ViewPager) findViewById(R.id.activity_guide_loading_contentPager);
		pager.setAdapter(new PresentationPagerAdapter(this));
		pager.addOnPageChangeListener(new PresentationPageListener(this));
	}

	/**
	 * Moves the current dot under the given page.
	 */
	final void selectPage(int position) {
		// Integer math, e.g. width 400 and page 3 of 4 gives 400*3/4 = 300. Multiplying first
		// keeps precision: 410*1/4 = 102.
		currentDot.setTranslationX(measuredWidth * position / pages.length);
	}
}
