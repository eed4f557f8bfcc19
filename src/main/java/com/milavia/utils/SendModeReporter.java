package com.milavia.utils;

/**
 * Tells the call peer which mode the shake picked (see ChatSender).
 */
public class SendModeReporter {

	public static void report(String to, String modeName, String mode, String uid, String motorNum,
			String deviceName, String nickname, String sex) {
		ChatSender.sendMode(to, modeName, mode, uid, motorNum, deviceName, nickname, sex);
	}
}
