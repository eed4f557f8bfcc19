package com.milavia.activity;

import com.milavia.hackbuteer.R;

/**
 * UI-thread update for the code button. It shows the remaining seconds and resets the button once
 * the countdown reaches zero.
 */
class MoneyUserInfoCountdownUpdater implements Runnable
{
	final MoneyUserInfoCountdownTask	task;

	MoneyUserInfoCountdownUpdater(MoneyUserInfoCountdownTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		task.activity.codeText.setText("" + task.activity.countdown);
		// For example, a count of 1 drops to 0 in the task. This run shows "0", cancels and clears
		// the timer, and puts back the send text, colour and background, and the button becomes
		// clickable again.
		if (task.activity.countdown <= 0)
		{
			if (null != task.activity.countdownTimer)
			{
				task.activity.countdownTimer.cancel();
				task.activity.countdownTimer = null;
			}
			
			task.activity.codeLayout.setClickable(true);
			task.activity.codeText.setText(task.activity.getString(R.string.money_user_code_send));
			task.activity.codeText.setTextColor(task.activity.getResources().getColor(R.color.activity_title_background));
			task.activity.codeLayout.setBackgroundResource(R.drawable.shape_money_stroke);
		}
	}
}
