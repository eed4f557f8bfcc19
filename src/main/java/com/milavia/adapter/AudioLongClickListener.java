/*
 * Toggles audio playback when an audit row's audio icon is long-pressed, and keeps all play state
 * in fields of the AuditListAdapter2 it holds. Long-pressing the row that is playing stops it. Any
 * other row resets the previous icon, becomes the playing view and plays its first media entry.
 */
package com.milavia.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.milavia.beans.AuditList;
import com.milavia.hackbuteer.R;

class AudioLongClickListener implements View.OnLongClickListener {
        final AuditListAdapter2 adapter;
        final com.milavia.beans.AuditList.AuditInfo info;

        final int position;

		AudioLongClickListener(AuditListAdapter2 adapter1, int i,
				AuditList.AuditInfo auditinfo) {
			adapter = adapter1;
			position = i;
			info = auditinfo;
		}

		@Override
		public boolean onLongClick(View view) {
			// Set first so that AudioToggleListener swallows the click that still follows this
			// press, because false is returned below and the press is not consumed.
			adapter.paused = true;
			if (adapter.playing && adapter.playingPosition == position) {
				adapter.animationDrawable.stop();
				adapter.playingView
						.setBackgroundResource(R.mipmap.mine_audio_speak);
				adapter.player.stop();
				adapter.playing = false;
			} else {
				if (adapter.playingView != null) {
					adapter.animationDrawable.stop();
					adapter.playingView
							.setBackgroundResource(R.mipmap.mine_audio_speak);
				}
				adapter.playing = true;
				adapter.playingView = (ImageView) view;
				adapter.playingPosition = position;
				adapter.playingView
						.setBackgroundResource(R.drawable.anim_play_vapprove_audio);
				adapter.animationDrawable = (AnimationDrawable) adapter.playingView
						.getBackground();
				adapter.animationDrawable.start();
				adapter.player.play((String) info.getMedia().get(0),
						new AudioPlaybackCallback(this));
			}
			return false;
		}
	}
