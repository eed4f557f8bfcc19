/*
 * Turns a vertical drag at either end of the content into a refresh or a load-more request.
 * onInterceptTouchEvent takes over a drag only when the content is at the matching edge and a
 * listener is set. onTouchEvent then moves the header's top margin, which shifts every child, and
 * updates the header or footer state. On release, a RELEASE state starts the refresh and calls the
 * listener; otherwise the margin snaps back. New drags are refused until a complete method ends
 * the refresh.
 */
package com.milavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Vertical layout around one list or scroll view: pulling down at the top shows a header and
 * refreshes, pulling up at the bottom shows a footer and loads more. The header sits above the
 * content with a negative top margin; moving that margin reveals header or footer.
 */
public class PullToRefreshView extends LinearLayout {

    /**
     * Each bar moves from IDLE to PULL while dragged, to RELEASE once fully shown, and to
     * REFRESHING when released in RELEASE.
     */
    static final int IDLE = 0;
    static final int PULL = 1;
    static final int RELEASE = 2;
    static final int REFRESHING = 3;

    /**
     * Listeners name their callback differently; the view calls every form, the unused ones do
     * nothing.
     */
    public interface OnHeaderRefreshListener {
        default void onHeaderRefresh(PullToRefreshView view) {
        }

        default void onRefresh(PullToRefreshView view) {
        }

        default void onHeaderRefresh() {
        }
    }

    /**
     * Listeners name their callback differently; the view calls every form, the unused ones do
     * nothing.
     */
    public interface OnFooterLoadListener {
        default void onFooterLoad(PullToRefreshView view) {
        }

        default void onRefresh(PullToRefreshView view) {
        }

        default void onLoadMore(PullToRefreshView view) {
        }

        default void onFooterRefresh() {
        }
    }

    /**
     * Adds nothing; setOnFooterRefreshListener accepts any OnFooterLoadListener.
     */
    public interface OnFooterRefreshListener extends OnFooterLoadListener {
    }

    final View headerView;
    final TextView headerText;
    final ProgressBar headerProgress;
    View footerView;
    TextView footerText;
    ProgressBar footerProgress;
    final int headerHeight;
    final int touchSlop;
    View contentView;
    int headerState = IDLE;
    int footerState = IDLE;
    /**
     * Set when a drag is taken over. True moves the header and false the footer; the margin range
     * and the state checks in onTouchEvent both depend on it.
     */
    boolean pullingDown;
    int lastY;
    OnHeaderRefreshListener headerListener;
    OnFooterLoadListener footerListener;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Header and footer both take this height of 60 dp, and it is also the margin distance
        // that fully shows either bar.
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerProgress = new ProgressBar(context);
        headerText = new TextView(context);
        headerView = createBar(headerProgress, headerText, "下拉刷新");
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        // Hides the header above the layout's top edge; a margin of 0 shows it fully.
        params.topMargin = -headerHeight;
        addView(headerView, params);
    }

    private View createBar(ProgressBar progress, TextView text, String label) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER);
        int size = headerHeight / 2;
        progress.setVisibility(View.GONE);
        bar.addView(progress, new LayoutParams(size, size));
        text.setText(label);
        bar.addView(text);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        footerProgress = new ProgressBar(getContext());
        footerText = new TextView(getContext());
        footerView = createBar(footerProgress, footerText, "上拉加载更多");
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        // The header was added in the constructor, so index 1 is the first child inflated from
        // XML, which is taken as the content.
        contentView = getChildAt(1);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterLoadListener listener) {
        footerListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw screen Y. lastY from the down event is not moved here, so the first move seen by
        // onTouchEvent covers the whole distance since the down.
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = y - lastY;
                // No new drag starts while either bar is refreshing, and nothing within the touch
                // slop is taken, so taps and short moves still reach the content.
                if (headerState != REFRESHING && footerState != REFRESHING
                        && Math.abs(deltaY) > touchSlop) {
                    if (deltaY > 0 && headerListener != null && atTop()) {
                        pullingDown = true;
                        return true;
                    }
                    if (deltaY < 0 && footerListener != null && atBottom()) {
                        pullingDown = false;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    private boolean atTop() {
        if (contentView instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) contentView;
            View first = list.getChildAt(0);
            return first == null || (list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop());
        }
        // Content other than a list or a ScrollView never counts as at the top, so pulling down
        // does nothing for it; an empty list does count as at the top.
        return contentView instanceof ScrollView && contentView.getScrollY() == 0;
    }

    private boolean atBottom() {
        if (contentView instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) contentView;
            View last = list.getChildAt(list.getChildCount() - 1);
            return last == null || (list.getLastVisiblePosition() == list.getCount() - 1
                    && last.getBottom() <= list.getHeight());
        }
        if (contentView instanceof ScrollView) {
            View child = ((ScrollView) contentView).getChildAt(0);
            // For example, content 1000 tall in a 400-high ScrollView scrolled by 600 gives 1000
            // <= 1000, which is at the bottom.
            return child != null && child.getMeasuredHeight() <= contentView.getHeight() + contentView.getScrollY();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a drag taken over in onInterceptTouchEvent moves header or footer.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Half of the finger movement goes to the margin, so the bar follows more slowly
                // than the finger.
                int topMargin = moveHeader((y - lastY) / 2);
                lastY = y;
                if (pullingDown) {
                    // For example, with a height of 120 the margin starts at -120. A 240-pixel
                    // pull adds 120 and reaches 0, the fully shown position, so the state becomes
                    // RELEASE.
                    setHeaderState(topMargin >= 0 ? RELEASE : PULL);
                } else {
                    // When pulling up, the margin runs from minus one to minus two heights, so the
                    // footer is fully shown at -240 for a height of 120.
                    setFooterState(-topMargin >= 2 * headerHeight ? RELEASE : PULL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullingDown) {
                    if (headerState == RELEASE) {
                        headerRefreshing();
                    } else {
                        // Released before reaching RELEASE: no listener is called, and the header
                        // goes back to hidden.
                        onHeaderRefreshComplete();
                    }
                } else {
                    if (footerState == RELEASE) {
                        footerRefreshing();
                    } else {
                        onFooterRefreshComplete();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Moves the header margin by the given amount, keeping it between the fully shown footer and
     * the fully shown header, and returns the new margin.
     */
    private int moveHeader(int deltaY) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        int margin = params.topMargin + deltaY;
        // Pulling down, the margin may reach one height past fully shown; pulling up, it stays
        // between -height and -2 x height.
        if (pullingDown) {
            margin = Math.max(-headerHeight, Math.min(margin, headerHeight));
        } else {
            margin = Math.min(-headerHeight, Math.max(margin, -2 * headerHeight));
        }
        setHeaderMargin(margin);
        return margin;
    }

    private void setHeaderMargin(int margin) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        params.topMargin = margin;
        headerView.setLayoutParams(params);
    }

    private void setHeaderState(int state) {
        headerState = state;
        headerProgress.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
        headerText.setText(state == REFRESHING ? "正在刷新..." : state == RELEASE ? "松开刷新" : "下拉刷新");
    }

    private void setFooterState(int state) {
        footerState = state;
        footerProgress.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
        footerText.setText(state == REFRESHING ? "正在加载..." : state == RELEASE ? "松开加载" : "上拉加载更多");
    }

    private void headerRefreshing() {
        setHeaderState(REFRESHING);
        // Holds the header fully shown during the refresh, whatever margin the drag left.
        setHeaderMargin(0);
        if (headerListener != null) {
            // All three callback forms are called in this order, so a listener that overrides more
            // than one of them gets more than one call.
            headerListener.onHeaderRefresh(this);
            headerListener.onRefresh(this);
            headerListener.onHeaderRefresh();
        }
    }

    private void footerRefreshing() {
        setFooterState(REFRESHING);
        // Keeps the content lifted by one height so the footer stays in view during the load.
        setHeaderMargin(-2 * headerHeight);
        if (footerListener != null) {
            footerListener.onFooterLoad(this);
            footerListener.onRefresh(this);
            footerListener.onLoadMore(this);
            footerListener.onFooterRefresh();
        }
    }

    /**
     * Shows the header and calls the header listener, as a pull would.
     */
    public void startHeaderRefresh() {
        headerRefreshing();
    }

    public void onHeaderRefreshComplete() {
        setHeaderState(IDLE);
        setHeaderMargin(-headerHeight);
    }

    public void onFooterRefreshComplete() {
        setFooterState(IDLE);
        // A footer load also moves the header margin, so ending one restores the normal
        // hidden-header position.
        setHeaderMargin(-headerHeight);
    }

    // Callers name the same three actions differently.

    public void startRefresh() {
        startHeaderRefresh();
    }

    public void refresh() {
        startHeaderRefresh();
    }

    public void stopRefresh() {
        onHeaderRefreshComplete();
    }

    public void stopHeaderRefresh() {
        onHeaderRefreshComplete();
    }

    public void finishHeaderRefresh() {
        onHeaderRefreshComplete();
    }

    public void finishFooterRefresh() {
        onFooterRefreshComplete();
    }

    public void finishFooterLoad() {
        onFooterRefreshComplete();
    }

    public void stopFooterLoad() {
        onFooterRefreshComplete();
    }

    public void onFooterLoadComplete() {
        onFooterRefreshComplete();
    }

    public void onFooterLoadFinish() {
        onFooterRefreshComplete();
    }

    /**
     * Ends a header refresh and a footer load.
     */
    public void completeRefresh() {
        // Only the footer state is reset here, because onHeaderRefreshComplete already puts the
        // margin back.
        setFooterState(IDLE);
        onHeaderRefreshComplete();
    }
}
