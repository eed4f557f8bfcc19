/*
 * Passes the outcome of a packet SDK call to the packet fragment. Every outcome first hides the
 * loading indicator. Success then runs the fragment's success handling, and an error shows the
 * message.
 */
package com.easemob.redpacketui.ui.redpacket;

import com.easemob.redpacketsdk.RPCallback;

class PacketCallback implements RPCallback {
    protected final PacketFragment owner;

    PacketCallback(PacketFragment packetFragment){
        super();
        owner = packetFragment;
    }
    @Override
    public void onSuccess() {
        owner.hideLoading();
        owner.handleSuccess();
    }

    @Override
    public void onError(String code, String message) {
        owner.hideLoading();
        owner.showErrorMessage(message);
    }

    @Override
    public void onCancel() {
        owner.hideLoading();
    }
}
