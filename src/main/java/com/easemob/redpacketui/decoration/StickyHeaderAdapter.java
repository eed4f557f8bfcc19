package com.easemob.redpacketui.decoration;

import android.view.ViewGroup;

/**
 * An adapter whose rows fall into groups, each shown under a header view.
 */
public interface StickyHeaderAdapter<VH> {
    /**
     * Rows returning the same id are grouped under one header.
     */
    long getHeaderId(int position);

    VH createHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}
