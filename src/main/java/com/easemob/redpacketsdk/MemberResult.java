package com.easemob.redpacketsdk;

import com.easemob.redpacketsdk.bean.RPUserBean;

import java.util.List;

/**
 * Passes the provider's member list on to the screen that asked for it.
 */
class MemberResult implements i<List<RPUserBean>> {
    final ResultCallback<List<RPUserBean>> callback;

    MemberResult(ResultCallback<List<RPUserBean>> callback) {
        this.callback = callback;
    }

    /**
     * The member list is forwarded as given, null or empty included.
     */
    @Override
    public void a(List<RPUserBean> members) {
        callback.onSuccess(members);
    }

    @Override
    public void a(String code, String message) {
        // Code and message reach the screen unchanged.
        callback.onError(code, message);
    }
}
