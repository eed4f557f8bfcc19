package com.easemob.redpacketsdk.e.a;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketRecordContract.View;
import com.easemob.redpacketsdk.model.impl.RecordModel;

/**
 * Loads one packet record for its view.
 */
public class c implements RecordModel.Callback {
    private final RecordModel model = new RecordModel();
    private View view;

    public c() {
        model.setCallback(this);
    }

    public void a(View view) {
        this.view = view;
    }

    public void a(String packetId) {
        model.load(packetId);
    }

    @Override
    public void onLoaded(RedPacketInfo packetInfo) {
        view.showPacketInfo(packetInfo);
    }

    @Override
    public void onError(String code, String message) {
        view.showError(code, message);
    }
}
