package com.milavia.adapter;

/**
 * Names the action callback of the new-dynamics list, which FocusDynamicAdapter2 shows.
 */
public class FocusNewDynamicAdapter {

    /**
     * action is the number of the tapped view (1-9), position the row.
     */
    public interface OnItemActionListener extends FocusDynamicAdapter2.OnItemActionListener {
    }
}
