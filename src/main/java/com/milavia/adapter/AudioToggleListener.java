/*
 * Handles a plain click on an audit row's audio icon using the adapter's shared flags. If any clip
 * is playing, the click stops it and resets the icon. Otherwise it flips the item's audio state
 * and refreshes the list.
 */
package com.milavia.adapter;

import android.view.View;

import com.milavia.beans.AuditList;
import com.milavia.hackbuteer.R;

class AudioToggleListener implements View.OnClickListener {
        final AuditListAdapter2 adapter;
        final com.milavia.beans.AuditList.AuditInfo info;

        AudioToggleListener(AuditListAdapter2 auditlistadapter2, AuditList.AuditInfo auditinfo) {
            adapter = auditlistadapter2;
            info = auditinfo;
        }

        @Override
        public void onClick(View view) {
            // a long press was just handled; swallow the click that follows it
            if (adapter.paused) {
                adapter.paused = false;
            } else if (adapter.playing) {
                adapter.animationDrawable.stop();
                adapter.playingView.setBackgroundResource(R.mipmap.mine_audio_speak);
                adapter.player.stop();
                adapter.playing = false;
            } else {
                // "0" becomes "1" and any other value becomes "0"; equals is called on the state
                // itself, so a null state throws NullPointerException.
                if (info.getAudeo_state().equals("0")) {
                    info.setAudeo_state("1");
                } else {
                    info.setAudeo_state("0");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
