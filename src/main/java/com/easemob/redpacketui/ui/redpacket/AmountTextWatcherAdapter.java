/*
 * A text watcher that holds a SingleSendFragment reference; its only override passes
 * afterTextChanged unchanged to SimpleTextWatcher.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.text.Editable;

import com.easemob.redpacketui.presenter.SimpleTextWatcher;

class AmountTextWatcherAdapter extends SimpleTextWatcher {

    final SingleSendFragment outerFragment;

    AmountTextWatcherAdapter(SingleSendFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
    }
}
