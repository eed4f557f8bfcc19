/*
 * Pager adapter that builds each page on demand as an ImageView stretched over the page with the
 * drawable at activity.pages[position]. The view itself is the key object returned by
 * instantiateItem, so isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.milavia.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One full-screen picture per page of the product presentation.
 */
class PresentationPagerAdapter extends PagerAdapter {

	final ProductPresentationActivity activity;

	PresentationPagerAdapter(ProductPresentationActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The page count follows the array, which holds 4 pictures in ProductPresentationActivity.
		return activity.pages.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(activity);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setImageResource(activity.pages[position]);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
