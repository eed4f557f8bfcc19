/*
 * Listener for the pay prompt dialog. Action 1 opens PayActivity for a result with a slide-in
 * animation, and any other action does nothing.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.dialog.PayPromptDialog;
import com.milavia.hackbuteer.R;

class TipDismissListener implements PayPromptDialog.OnConfirmListener{
    final ChatActivity activity;

    TipDismissListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(int action) {
        if(action == 1){
            Intent it = new Intent(activity, PayActivity.class);
            activity.startActivityForResult(it,100);
            // The transition is set right after starting the activity, as Android requires, and
            // request code 100 lets the chat screen spot the return.
            activity.overridePendingTransition(R.anim.base_slide_right_in,
                    R.anim.base_slide_remain);
        }
    }
}
