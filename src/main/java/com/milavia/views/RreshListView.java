/*
 * Adds a refresh header to a ListView as a zero-height header row. While the list shows its first
 * row, onTouchEvent grows or shrinks the header by half the drag. On release it either starts a
 * refresh, holding the header at full height and calling the listener, or collapses the header.
 * Every event reaches ListView's own handling except moves used to resize the header.
 */
package com.milavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * List with a pull-down refresh header: pulled past the header's height and released, it shows
 * the header as refreshing and calls the listener until onRefreshComplete.
 */
public class RreshListView extends ListView {

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Adds nothing; setonRefreshListener accepts it as a RefreshListener.
     */
    public interface RrefshListViewlistener extends RefreshListener {
    }

    final LinearLayout headerContainer;
    final TextView headerText;
    final ProgressBar headerProgress;
    final int headerHeight;
    RefreshListener listener;
    /**
     * True from a release past the threshold until onRefreshComplete; while it is set, drags leave
     * the header alone.
     */
    boolean refreshing;
    float lastY;

    public RreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        headerContainer = new LinearLayout(context);
        headerContainer.setGravity(Gravity.CENTER);
        headerProgress = new ProgressBar(context);
        headerProgress.setVisibility(View.GONE);
        headerContainer.addView(headerProgress, new LinearLayout.LayoutParams(headerHeight / 2, headerHeight / 2));
        headerText = new TextView(context);
        headerText.setText("下拉刷新");
        headerContainer.addView(headerText);
        headerContainer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        // Not selectable, so the header row does not react as a list item.
        addHeaderView(headerContainer, null, false);
    }

    public void setonRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (!refreshing && listener != null && getFirstVisiblePosition() == 0
                        && (deltaY > 0 || headerContainer.getHeight() > 0)) {
                    setHeaderHeight(headerContainer.getHeight() + (int) (deltaY / 2));
                    // getHeight comes from the last layout pass, not from the height just
                    // requested, so the label follows the height from the previous move.
                    headerText.setText(headerContainer.getHeight() > headerHeight ? "松开刷新" : "下拉刷新");
                    // Consumed without ListView's handling, so the list does not scroll while the
                    // header resizes.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && headerContainer.getHeight() > 0) {
                    // Released past 60 dp, the header snaps to exactly that height while
                    // refreshing; at or below it, the header collapses.
                    if (headerContainer.getHeight() > headerHeight) {
                        refreshing = true;
                        setHeaderHeight(headerHeight);
                        headerText.setText("正在刷新...");
                        headerProgress.setVisibility(View.VISIBLE);
                        listener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) headerContainer.getLayoutParams();
        // Heights below 0 are clamped: a header 30 tall with a drag of -80 asks for 30 - 40 = -10
        // and gets 0.
        params.height = Math.max(height, 0);
        headerContainer.setLayoutParams(params);
    }

    /**
     * Hides the header once the refresh is done.
     */
    public void onRefreshComplete() {
        refreshing = false;
        headerProgress.setVisibility(View.GONE);
        headerText.setText("下拉刷新");
        setHeaderHeight(0);
    }
}
