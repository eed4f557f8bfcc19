/*
 * Scroll listener for PullToZoomScrollViewEx that shifts the header view as the content scrolls,
 * but only when the view can zoom and zoom is allowed. It adds the header's hidden height
 * (zoomHeight minus the header's bottom) to the content's scrollY. While that sum lies strictly
 * between 0 and zoomHeight, the header's scroll is set to minus 65% of it; otherwise the header
 * goes back to 0.
 */
package com.milavia.utils;

import android.util.Log;
import android.widget.ScrollView;

class PullToZoomScrollListener
  implements PullToZoomScrollViewEx.ScrollChangeListener
{
  @Override
  public void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    if ((this.scrollView.canZoom()) && (this.scrollView.isZoomAllowed()))
    {
      Log.d(PullToZoomScrollViewEx.TAG, "onScrollChanged --> getScrollY() = " + ((ScrollView)this.scrollView.contentScrollView).getScrollY());
      int offset = this.scrollView.zoomHeight - this.scrollView.headerView.getBottom();
      float f = ((ScrollView)this.scrollView.contentScrollView).getScrollY() + offset;
      Log.d(PullToZoomScrollViewEx.TAG, "onScrollChanged --> f = " + f);
      if ((f > 0.0F) && (f < this.scrollView.zoomHeight))
      {
        // For example, zoomHeight 600, header bottom 500 and scrollY 100 give f = 200 and
        // scrollTo(0, -130).
        this.scrollView.headerView.scrollTo(0, -(int)(f * 0.65D));
        return;
      }
      // Resets only when the header is not already at 0, so repeated scrolls past the range do
      // nothing.
      if (this.scrollView.headerView.getScrollY() != 0)
      {
        this.scrollView.headerView.scrollTo(0, 0);
        return;
      }
    }
  }
  
  PullToZoomScrollListener(PullToZoomScrollViewEx paramPullToZoomScrollViewEx)
  {
	// 构造函数传递进来
    this.scrollView = paramPullToZoomScrollViewEx;
  }
  
  final PullToZoomScrollViewEx scrollView;
}
