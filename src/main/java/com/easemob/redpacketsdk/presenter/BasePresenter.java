package com.easemob.redpacketsdk.presenter;

/**
 * Holds the attached view; results arriving after detach are dropped by the models' release.
 */
public abstract class BasePresenter<V> {
    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach(boolean retain) {
        // With retain the view stays set, so later results still reach it.
        if (!retain) {
            view = null;
        }
    }
}
