/*
 * Routes SDK send results back to the sending fragment and the button that started the send. A
 * cancel is handed to a static helper along with that button. An error hides the loading
 * indicator, shows the SDK message as a toast and re-enables the button so the user can try again.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.widget.Button;

import com.easemob.redpacketsdk.SendCallback;

class SendCallbackAdapter implements SendCallback {
    final Button button;
    final BaseSendPacketFragment fragment;

    SendCallbackAdapter(BaseSendPacketFragment baseSendPacketFragment, Button button) {
        this.fragment = baseSendPacketFragment;
        this.button = button;
    }

    @Override
    public void onCancel() {
        BaseSendPacketFragment.handleSendCancel(this.fragment, this.button);
    }

    @Override
    public void onError(String code, String message) {
        this.fragment.hideLoading();
        this.fragment.showToast(message);
        this.fragment.enableButton(this.button);
    }
}
