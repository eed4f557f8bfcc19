package com.easemob.redpacketsdk;

import com.easemob.redpacketsdk.bean.RPUserBean;

import java.util.List;

/**
 * Passes the provider's member list on to the screen that asked for it.
 */
class MemberResult implements ValueCallback<List<RPUserBean>> {
    final ResultCallback<List<RPUserBean>> callback;

    MemberResult(ResultCallback<List<RPUserBean>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<RPUserBean> members) {
        callback.onSuccess(members);
    }

    @Override
    public void onError(String code, String message) {
        callback.onError(code, message);
    }
}
