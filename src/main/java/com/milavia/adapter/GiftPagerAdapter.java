package com.milavia.adapter;

import android.view.View;

import java.util.List;

/**
 * Pages of the gift panel; each page is a ready-made grid of eight gifts, paged like the
 * expressions.
 */
public class GiftPagerAdapter extends ExpressionPagerAdapter {

    public GiftPagerAdapter(List<View> views) {
        // All paging comes from ExpressionPagerAdapter unchanged.
        super(views);
    }
}
