/*
 * Tip-dialog listener for the advert fragment. On retry it asks the presenter to refresh the
 * packet info, refreshes the fragment's data and disables the receive button.
 */
package com.easemob.redpacketui.ui.redpacket;

import com.easemob.redpacketsdk.contract.AdvertContract;

class PayConfirmListener implements TipDialog.TipDialogListener {
    protected final AdvertFragment fragment;

    PayConfirmListener(AdvertFragment advertFragment){
        super();
        fragment = advertFragment;
    }
    @Override
    public void retryOpen() {
        ((AdvertContract.Presenter) fragment.presenter).refreshPacketInfo();
        fragment.refreshData();
        fragment.receiveButton.setEnabled(false);
    }
}
