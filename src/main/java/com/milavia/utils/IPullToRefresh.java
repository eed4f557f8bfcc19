package com.milavia.utils;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Contract for a view that wraps a root view of type T and supports pull-to-refresh and
 * pull-to-zoom.
 */
public interface IPullToRefresh<T extends View> {

	public View getHeaderView();

	public T getPullRootView();

	public View getZoomView();

	public boolean isPullToRefreshEnabled();

	public boolean isPullToZoomEnabled();

	/**
	 * Tests to see if the view is in a state to be swiped to refresh in the
	 * <strong>start</strong> direction.
	 * 
	 * @return true if the view is ready to be swiped
	 */
	public boolean isReadyForPullStart();

	/**
	 * Tests to see if the view is in a state to be swiped to refresh in the
	 * <strong>end</strong> direction.
	 * 
	 * @return true if the view is ready to be swiped
	 */
	public boolean isReadyForPullEnd();

	/**
	 * Reads the view's settings from styled attributes.
	 */
	public void initAttributes(TypedArray a);

}
