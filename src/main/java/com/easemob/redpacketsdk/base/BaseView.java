package com.easemob.redpacketsdk.base;

/**
 * Presenter of a screen that only shows what it was given.
 */
public interface BaseView<V> extends com.easemob.redpacketsdk.mvp.BaseView<V> {
}
