/*
 * Callback that receives a list of integer points.
 */
package com.milavia.views;

import java.util.List;

public interface OnItemsListener {
    public void onItems(List<IntPoint> list);
}
