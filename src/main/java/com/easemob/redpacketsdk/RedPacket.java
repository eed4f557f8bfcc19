package com.easemob.redpacketsdk;

import android.content.Context;

import com.easemob.redpacketsdk.presenter.impl.InitPresenter;

/**
 * Entry point the application calls once at start to set up the red-packet SDK.
 */
public class RedPacket {
    private static RedPacket instance;

    /**
     * Created on first use; synchronized so concurrent first callers share one instance.
     */
    public static synchronized RedPacket getInstance() {
        if (instance == null) {
            instance = new RedPacket();
        }
        return instance;
    }

    public void initRedPacket(Context context) {
        // The queue comes first: addToRequestQueue throws while it is null.
        RequestQueueManager.getInstance().init(context);
        // The app's package name is passed as the app id.
        new InitPresenter().init(context.getPackageName());
    }
}
