package com.milavia.activity;

import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Background thread that sends a friend request for uid through the Hyphenate contact manager, so
 * the network call stays off the UI thread.
 */
class AddContactThread extends Thread
{
	final AddContactActivity	activity;
	final String	uid;

	AddContactThread(AddContactActivity activity, String uid)
	{
		this.activity = activity;
		this.uid = uid;
	}
	
	@Override
	public void run()
	{
		try
		{
			// 添加好友
			FileLogger.logInfo("AddContactActivity",
					"tarlo....addContact()...uid=" + uid + " reason="
							+ activity.userHelper.getNickname() + ","
							+ activity.getResources().getString(R.string.Add_a_friend));
			// The request message is the user's nickname followed by the localized add-friend
			// text. A HyphenateException is only printed, and the caller gets no result.
			EMClient.getInstance().contactManager().addContact(uid,
					activity.userHelper.getNickname() + activity.getResources().getString(R.string.Add_a_friend));
		}
		catch (HyphenateException e)
		{
			e.printStackTrace();
		}
	}
}
