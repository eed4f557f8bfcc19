/*
 * Swaps a state page into the content view's slot in its parent and back. show inserts the page at
 * the content's child index with the content's layout params, then sets the content to GONE so the
 * page takes its place. A second show first removes the previous page, so at most one state page
 * is attached at a time. hide removes the page and makes the content visible again.
 */
package com.easemob.redpacketui.pagestate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a state page in place of a content view: the page is added to the content's parent and
 * the content hidden until hide.
 */
public class ViewPageHost implements PageHost {
    private final View contentView;
    private View stateView;

    public ViewPageHost(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public View inflate(int layoutId) {
        // Inflating against the parent with attachToRoot false gives the page layout params of the
        // parent's type without adding it; show adds it.
        return LayoutInflater.from(getContext()).inflate(layoutId, (ViewGroup) contentView.getParent(), false);
    }

    @Override
    public void show(View view) {
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (stateView != null) {
            parent.removeView(stateView);
        }
        stateView = view;
        parent.addView(view, parent.indexOfChild(contentView), contentView.getLayoutParams());
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void hide() {
        if (stateView != null) {
            ((ViewGroup) contentView.getParent()).removeView(stateView);
            stateView = null;
        }
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return contentView.getContext();
    }
}
