package com.milavia.utils;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays the 12 massage modes: play mode 0 keeps one mode, 1 steps through them in order, 2 picks
 * them at random (every 30 s); an optional timer (30/45/60 s) ends the massage.
 */
public class MassageController {

	private static final int MODE_COUNT = 12;
	private static final long SWITCH_PERIOD = 30000L;

	private MassageControllerListener listener;
	private int playMode;
	private int currentIndex = -1;
	private Timer switchTimer;
	private Timer bombTimer;

	public void setListener(MassageControllerListener listener) {
		this.listener = listener;
	}

	public void setPlayMode(int playMode) {
		this.playMode = playMode;
	}

	/** plays the mode at index and, in play modes 1 and 2, moves on to the next one periodically */
	public void startPlay(int index, int playMode) {
		this.playMode = playMode;
		currentIndex = index;
		cancelSwitch();
		listener.playFirstMassage(index);
		if (playMode != 0) {
			switchTimer = new Timer();
			switchTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					int next = MassageController.this.playMode == 2 ? new Random().nextInt(MODE_COUNT)
							: (currentIndex + 1) % MODE_COUNT;
					listener.playMassageIndex2(next, currentIndex);
					currentIndex = next;
				}
			}, SWITCH_PERIOD, SWITCH_PERIOD);
		}
	}

	public void resumePlay(int index) {
		startPlay(index, playMode);
	}

	/** ends the massage after the given seconds */
	public void startBomb(int seconds) {
		cancelBomb();
		bombTimer = new Timer();
		bombTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				listener.playBomb2();
			}
		}, seconds * 1000L);
	}

	public void cancelBomb() {
		if (bombTimer != null) {
			bombTimer.cancel();
			bombTimer = null;
		}
	}

	public void stop() {
		cancelSwitch();
		cancelBomb();
	}

	public void reset() {
		stop();
		currentIndex = -1;
	}

	private void cancelSwitch() {
		if (switchTimer != null) {
			switchTimer.cancel();
			switchTimer = null;
		}
	}

	public interface MassageControllerListener {
		/** play the mode at position */
		void playFirstMassage(int position);

		/** switch to the mode at index from the one at previousIndex (timer thread) */
		void playMassageIndex2(int index, int previousIndex);

		/** the timer ran out (timer thread) */
		void playBomb2();
	}
}
