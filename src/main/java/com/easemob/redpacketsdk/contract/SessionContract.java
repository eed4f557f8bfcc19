/*
 * The presenter requests a session for the given TokenData; the view gets the session string or an
 * error code and message.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.presenter.BaseView;

public interface SessionContract {
    interface View {
        void showSession(String session);

        void showError(String code, String message);
    }

    interface Presenter<V> extends BaseView<V> {
        void requestSession(TokenData token);
    }
}
