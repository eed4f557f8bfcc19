/*
 * Text watcher bound to a group packet fragment. Its afterTextChanged only calls
 * SimpleTextWatcher's, so it behaves as its parent does.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.text.Editable;

import com.easemob.redpacketui.presenter.SimpleTextWatcher;

class DefaultTextWatcher extends SimpleTextWatcher {
    protected final GroupPacketFragment owner;

    DefaultTextWatcher(GroupPacketFragment contentFragment){
        super();
        owner = contentFragment;

    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
    }
}
