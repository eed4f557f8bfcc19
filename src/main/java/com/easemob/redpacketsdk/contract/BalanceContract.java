/*
 * The balance view shows content or an error; the presenter's load starts fetching it.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.presenter.BaseView;

public interface BalanceContract {
    interface View {
        void showContent();

        void showError(String code, String message);
    }

    interface Presenter<V> extends BaseView<V> {
        void load();
    }
}
