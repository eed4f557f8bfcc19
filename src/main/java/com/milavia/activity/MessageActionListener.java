package com.milavia.activity;

import com.milavia.adapter.MessageAdapter;

/**
 * Passes a message menu tap position straight to requestFacetimeTips.
 */
class MessageActionListener implements MessageAdapter.OnItemClickListener{
    final ChatActivity activity;
    MessageActionListener(ChatActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(int position) {
        activity.requestFacetimeTips(position);
    }
}
