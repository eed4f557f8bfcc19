package com.easemob.redpacketsdk.mvp;

/**
 * What a screen can do with its presenter: hand itself over as the view, and let go of it.
 */
public interface BaseView<V> {
    void attach(V view);

    /**
     * With retain true the presenter keeps the view.
     */
    void detach(boolean retain);
}
