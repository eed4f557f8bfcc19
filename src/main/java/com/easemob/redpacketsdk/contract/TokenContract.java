/*
 * The presenter requests a token for the given TokenData; the view gets the token string or an
 * error code and message.
 */
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.presenter.BaseView;

public interface TokenContract {
    interface View {
        void showToken(String token);

        void showError(String code, String message);
    }

    interface Presenter<V> extends BaseView<V> {
        void requestToken(TokenData token);
    }
}
