/*
 * Builds a bare FrameLayout container and fills it with the fragment that suits the packet in the
 * intent. An advertisement packet arrives whole as a parcelable and is shown at once. Any other
 * packet is built from the id, chat type, direction and group type extras and loaded by
 * ReceivePacketPresenter. Its callbacks pick the fragment: showPacket for a single packet,
 * showPacketList for the list of receivers. A load error toasts the message and closes the screen.
 */
package com.easemob.redpacketui.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.ReceivePacketContract;
import com.easemob.redpacketsdk.presenter.impl.ReceivePacketPresenter;
import com.easemob.redpacketui.ui.redpacket.AdvertFragment;
import com.easemob.redpacketui.ui.redpacket.PacketDetailFragment;
import com.easemob.redpacketui.ui.redpacket.PacketDetailFragment2;

import java.util.HashMap;

/**
 * Details of one packet: an advert packet, a one-to-one packet or a group packet with its
 * receivers.
 */
public class RPDetailActivity extends FragmentActivity implements ReceivePacketContract.View {
    private FrameLayout container;
    private ReceivePacketPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(FrameLayout.generateViewId());
        setContentView(container);
        // After a recreate the fragment manager restores the fragment already added, so adding
        // again would stack a second copy; no presenter is made in that case.
        if (savedInstanceState != null) {
            return;
        }
        if ("advertisement".equals(getIntent().getStringExtra("red_packet_type"))) {
            RedPacketInfo info = getIntent().getParcelableExtra("red_packet_info");
            show(AdvertFragment.newInstance(info));
            return;
        }
        RedPacketInfo info = new RedPacketInfo();
        info.packetId = getIntent().getStringExtra("ID");
        // The chat type defaults to 1 when the extra is missing.
        info.chatType = getIntent().getIntExtra("chat_type", 1);
        info.direction = getIntent().getStringExtra("message_direct");
        info.packetType = getIntent().getStringExtra("group_red_packet_type");
        presenter = new ReceivePacketPresenter();
        presenter.attach(this);
        presenter.loadPacket(info, 0, 12);
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets the presenter callbacks add the fragment even when they
        // arrive after the activity saved its state, where commit would throw.
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitAllowingStateLoss();
    }

    @Override
    public void showPacket(RedPacketInfo info) {
        show(PacketDetailFragment2.newInstance(info));
    }

    @Override
    public void showPacketList(HashMap<String, Object> packets, String direction, String nickname, String avatarUrl) {
        show(PacketDetailFragment.newInstance(packets, direction));
    }

    @Override
    public void showError(String code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null for advertisement packets and after a recreate, so it is only
        // detached when onCreate made it.
        if (presenter != null) {
            presenter.detach(false);
        }
    }
}
