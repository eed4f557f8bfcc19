/*
 * Adds a pull-down refresh header and a load-more footer to a PLA_AdapterView and drives both from
 * its own touch handling, reporting to one XListViewListener. The header lives in a container
 * whose height tracks the finger. A release past headerViewHeight refreshes, and a shorter one
 * collapses the header. The refreshing and loadingMore flags stop repeats until the owner calls
 * stopRefresh or stopLoadMore.
 */
package com.milavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milavia.pla.PLA_AdapterView;

/**
 * Flow list with pull-down refresh in a header row and load-more in a footer row. Loading more
 * starts when the list is pushed up at its end or the footer is tapped.
 */
public class XListView extends PLA_AdapterView<ListAdapter> {

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    final LinearLayout headerContainer;
    final View headerView;
    final TextView headerText;
    final ProgressBar headerProgress;
    /**
     * Never set in this file. While it is 0, any open header counts as past the bar on release,
     * and startRefresh falls back to the bar's layout height.
     */
    int headerViewHeight;
    final View footerView;
    final TextView footerText;
    XListViewListener listener;
    boolean pullLoadEnable;
    boolean refreshing;
    boolean loadingMore;
    /**
     * lastY holds the previous event's raw Y, so each move adds only its own step; downY keeps the
     * press point for the upward-push check on release.
     */
    float lastY = -1;
    float downY;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels (180 px at density 3), used for both bars; each spinner gets a square of
        // half that size.
        int barHeight = (int) (60 * getResources().getDisplayMetrics().density);
        headerProgress = new ProgressBar(context);
        headerText = new TextView(context);
        headerView = createBar(headerProgress, headerText, "下拉刷新", barHeight);
        headerContainer = new LinearLayout(context);
        // The container starts 0 px tall with the bar pinned to its bottom, so a growing header
        // reveals the bar from its lower edge.
        headerContainer.setGravity(Gravity.BOTTOM);
        headerContainer.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barHeight));
        headerContainer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerContainer);
        getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
        footerText = new TextView(context);
        footerView = createBar(new ProgressBar(context), footerText, "点击加载更多", barHeight);
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, barHeight));
        footerView.setVisibility(View.GONE);
        footerView.setOnClickListener(new RetryClickListener(this));
        addFooterView(footerView);
    }

    private View createBar(ProgressBar progress, TextView text, String label, int barHeight) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER);
        progress.setVisibility(View.GONE);
        bar.addView(progress, new LinearLayout.LayoutParams(barHeight / 2, barHeight / 2));
        text.setText(label);
        bar.addView(text);
        return bar;
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    /**
     * Shows or hides the load-more footer.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                downY = lastY;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Runs only at the top of the list and not while refreshing; once the header is
                // open, upward moves (negative deltaY) enter too and shrink it.
                if (!refreshing && getFirstVisiblePosition() == 0
                        && (deltaY > 0 || headerContainer.getHeight() > 0)) {
                    // The header grows at 1/1.8 of the finger's travel: a 90 px drag adds 50 px.
                    setHeaderHeight(headerContainer.getHeight() + (int) (deltaY / 1.8f));
                    headerText.setText(headerContainer.getHeight() > headerViewHeight ? "松开刷新" : "下拉刷新");
                    // Pinning row 0 and returning true before super keeps the list from scrolling
                    // during the pull.
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && getFirstVisiblePosition() == 0 && headerContainer.getHeight() > 0) {
                    if (headerContainer.getHeight() > headerViewHeight) {
                        startRefresh();
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                } else if (pullLoadEnable && !loadingMore && ev.getRawY() < downY
                        && getLastVisiblePosition() == getCount() - 1) {
                    // Reached when the header is closed or refreshing: a release above the press
                    // point with the last position visible asks for the next page.
                    retry();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) headerContainer.getLayoutParams();
        // An upward drag past the closed position gives a negative height, which is clamped to 0.
        params.height = Math.max(height, 0);
        headerContainer.setLayoutParams(params);
    }

    /**
     * Shows the refreshing header; the caller sends the request (a pull released past the header
     * asks the listener to reload).
     */
    public void startRefresh() {
        refreshing = true;
        setHeaderHeight(headerViewHeight > 0 ? headerViewHeight : headerView.getLayoutParams().height);
        headerText.setText("正在刷新...");
        headerProgress.setVisibility(View.VISIBLE);
    }

    public void stopRefresh() {
        refreshing = false;
        headerProgress.setVisibility(View.GONE);
        headerText.setText("下拉刷新");
        setHeaderHeight(0);
    }

    /**
     * Shows the loading footer and asks the listener for the next page.
     */
    void retry() {
        // Repeated pushes during a load, or calls while the footer is off, do nothing. Only
        // stopLoadMore clears loadingMore, so the owner must call it after each page.
        if (loadingMore || !pullLoadEnable) {
            return;
        }
        loadingMore = true;
        footerText.setText("正在加载...");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
        footerText.setText("点击加载更多");
    }
}
