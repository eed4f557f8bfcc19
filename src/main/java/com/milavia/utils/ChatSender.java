package com.milavia.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

/**
 * Sends the call/chat peer a command message: "@"-separated "key:value" parts that the peer's
 * message listeners parse (mode_name, mode, uid, motor_num, device_name, nickname, sex).
 */
public class ChatSender {

	/** sends the text as a command message */
	public static void sendText(String to, String action) {
		// A CMD message whose action is the whole text.
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
		message.addBody(new EMCmdMessageBody(action));
		message.setTo(to);
		EMClient.getInstance().chatManager().sendMessage(message);
	}

	/** own profile: title@uid:..@motor_num:..@device_name:..@nickname:..@sex:.. */
	public static void send(String to, String title, String uid, String motorNum, String deviceName,
			String nickname, String sex) {
		// Values must not contain "@" or ":", which the peer splits on. A null value is sent as
		// the text "null".
		sendText(to, title + "@uid:" + uid + "@motor_num:" + motorNum + "@device_name:" + deviceName
				+ "@nickname:" + nickname + "@sex:" + sex);
	}

	/** a massage mode for the peer's toy, with the own profile */
	public static void send(String to, String modeName, String mode, String uid, String motorNum,
			String deviceName, String nickname, String sex) {
		// Starts with the mode_name key, while the profile variant starts with the bare title. An
		// example message is mode_name:a@mode:1@uid:7@motor_num:2@device_name:x@nickname:y@sex:1.
		sendText(to, "mode_name:" + modeName + "@mode:" + mode + "@uid:" + uid + "@motor_num:" + motorNum
				+ "@device_name:" + deviceName + "@nickname:" + nickname + "@sex:" + sex);
	}

	/**
	 * Same as the seven-argument send, as are sendMessage and sendUserInfo.
	 */
	public static void sendInfo(String to, String title, String uid, String motorNum, String deviceName,
			String nickname, String sex) {
		send(to, title, uid, motorNum, deviceName, nickname, sex);
	}

	public static void sendMessage(String to, String title, String uid, String motorNum, String deviceName,
			String nickname, String sex) {
		send(to, title, uid, motorNum, deviceName, nickname, sex);
	}

	public static void sendUserInfo(String to, String title, String uid, String motorNum, String deviceName,
			String nickname, String sex) {
		send(to, title, uid, motorNum, deviceName, nickname, sex);
	}

	public static void sendMode(String to, String modeName, String mode, String uid, String motorNum,
			String deviceName, String nickname, String sex) {
		// Same as the eight-argument send, as is sendModeCommand.
		send(to, modeName, mode, uid, motorNum, deviceName, nickname, sex);
	}

	public static void sendModeCommand(String to, String modeName, String mode, String uid, String motorNum,
			String deviceName, String nickname, String sex) {
		send(to, modeName, mode, uid, motorNum, deviceName, nickname, sex);
	}
}
