package com.easemob.redpacketsdk.presenter;

/**
 * Base of the presenter contracts the SDK screens call.
 */
public interface BaseView<V> extends com.easemob.redpacketsdk.mvp.BaseView<V> {
}
