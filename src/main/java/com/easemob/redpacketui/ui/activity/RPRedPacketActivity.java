/*
 * Picks the send form from the chat_type extra and hands it the money_info packet; the default of
 * 1 makes a missing extra give the one-to-one form. When a form reports a result through
 * RedPacketCallback, onResult starts a token check through RedPacketManager and wraps the status
 * in a TokenStatusCallback for that check to act on.
 */
package com.easemob.redpacketui.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.easemob.redpacketsdk.RedPacketStatus;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.presenter.RedPacketCallback;
import com.easemob.redpacketui.ui.redpacket.GroupPacketFragment;
import com.easemob.redpacketui.ui.redpacket.SingleSendFragment;
import com.easemob.redpacketui.utils.RedPacketManager;
import com.easemob.redpacketui.utils.TokenStatusCallback;

/**
 * Hosts the send form: the group form for chat type 2, the one-to-one form otherwise. Gets the
 * token a send waits for.
 */
public class RPRedPacketActivity extends FragmentActivity implements RedPacketCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(FrameLayout.generateViewId());
        setContentView(container);
        // On recreate the restored form fragment is kept instead of adding a second one.
        if (savedInstanceState == null) {
            RedPacketInfo packetInfo = getIntent().getParcelableExtra("money_info");
            Fragment fragment = getIntent().getIntExtra("chat_type", 1) == 2
                    ? GroupPacketFragment.newInstance(packetInfo) : SingleSendFragment.newInstance(packetInfo);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    @Override
    public void onResult(RedPacketStatus status) {
        RedPacketManager.getInstance().checkToken(this, new TokenStatusCallback(status));
    }
}
