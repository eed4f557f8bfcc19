/*
 * Builds a row of text tabs from a ViewPager's adapter, keeps one tab selected and scrolled toward
 * the centre, and draws an indicator bar under it. setViewPager registers a TabPageChangeListener,
 * which calls selectTab on each page selection and then the listener from setPagerChangeListner.
 * refreshTabs reads the pager, so it needs setViewPager to have run first.
 */
package com.milavia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrolling tab strip over a ViewPager: one tab per page title, the current one highlighted and
 * underlined; tapping a tab selects its page.
 */
public class TopBarSidingTab extends HorizontalScrollView {

    public interface OnTabPageChangeListener {
        void onPageSelected(int position);
    }

    final LinearLayout tabsLayout;
    final Paint indicatorPaint = new Paint();
    ViewPager viewPager;
    OnTabPageChangeListener pageChangeListener;
    int currentPosition;

    public TopBarSidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport stretches the tab row to at least the strip's width;
        // setWillNotDraw(false) lets onDraw paint the indicator.
        setFillViewport(true);
        setWillNotDraw(false);
        tabsLayout = new LinearLayout(context);
        addView(tabsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFFF5A8C);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
        refreshTabs();
    }

    public void setPagerChangeListner(OnTabPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Rebuilds the tabs from the pager's page titles.
     */
    public void refreshTabs() {
        tabsLayout.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // A pager without an adapter yields no tabs, and selectTab then finds no child and only
        // stores the position.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new TabClickListener(this, i));
            tabsLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        selectTab(viewPager.getCurrentItem());
    }

    public void notifyDataSetChanged() {
        refreshTabs();
    }

    final void selectTab(int position) {
        currentPosition = position;
        // Each child is a TextView, since refreshTabs adds only those.
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            ((TextView) tabsLayout.getChildAt(i)).setTextColor(i == position ? 0xFFFF5A8C : 0xFF666666);
        }
        View tab = tabsLayout.getChildAt(position);
        if (tab != null) {
            // Centres the tab. For example, a tab at 300 that is 100 wide, in a 400-wide strip,
            // scrolls to 300 - 150 = 150 and is shown from 150 to 250. HorizontalScrollView clamps
            // targets past either end.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsLayout.getChildAt(currentPosition);
        if (tab != null) {
            float height = 3 * getResources().getDisplayMetrics().density;
            // The canvas is in scrolled content coordinates, so the tab's own left and right place
            // a 3 dp bar under it along the bottom edge.
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
